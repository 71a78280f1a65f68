package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import app.purchase.PurchaseLevelOneFragment;
import app.settings.AppSettings;
import app.view.ViewInflater;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One card per shipment in the purchase flow. screenName is always "PURCHASING_PROCESS" and is
 * passed to every nested CartAdapter.
 */
public final class PostageAdapter extends RecyclerView.e_2 {
    public final List<DataPostage> items;
    public final String screenName;

    public PostageAdapter(ArrayList allData) {
        g8.e_2.e(allData, "allData");
        this.items = allData;
        this.screenName = "PURCHASING_PROCESS";
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    public final class PostageViewHolder extends RecyclerView.z_2 {

        public TextView txtNumberOfShipments;
        public RecyclerView rcProducts;
        public LinearLayout lnDelivery;
        public TextView txtDeliveryPrice;
        public TextView txtCurrency;
        public LinearLayout lnChoseShopTime;
        public TextView txtOtherCityText;
        public TextView timeSelected;
        public LinearLayout lnSetDescription;
        public TextView txtDescription;
        public TextView txtShopName;

        public PostageViewHolder(View view) {
            super(view);
            g8.e_2.e(PostageAdapter.this, "this$0");
            View findViewById = view.findViewById(R.id.txtNumberOfShipments);
            g8.e_2.d(findViewById, "itemView.findViewById(R.id.txtNumberOfShipments)");
            this.txtNumberOfShipments = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.rcProducts);
            g8.e_2.d(findViewById2, "itemView.findViewById(R.id.rcProducts)");
            this.rcProducts = (RecyclerView) findViewById2;
            View findViewById3 = view.findViewById(R.id.lnDelivery);
            g8.e_2.d(findViewById3, "itemView.findViewById(R.id.lnDelivery)");
            this.lnDelivery = (LinearLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.txtDeliveryPrice);
            g8.e_2.d(findViewById4, "itemView.findViewById(R.id.txtDeliveryPrice)");
            this.txtDeliveryPrice = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.txtCurrency);
            g8.e_2.d(findViewById5, "itemView.findViewById(R.id.txtCurrency)");
            this.txtCurrency = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.lnChoseShopTime);
            g8.e_2.d(findViewById6, "itemView.findViewById(R.id.lnChoseShopTime)");
            this.lnChoseShopTime = (LinearLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.txtOtherCityText);
            g8.e_2.d(findViewById7, "itemView.findViewById(R.id.txtOtherCityText)");
            this.txtOtherCityText = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.timeSelected);
            g8.e_2.d(findViewById8, "itemView.findViewById(R.id.timeSelected)");
            this.timeSelected = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.lnSetDescription);
            g8.e_2.d(findViewById9, "itemView.findViewById(R.id.lnSetDescription)");
            this.lnSetDescription = (LinearLayout) findViewById9;
            View findViewById10 = view.findViewById(R.id.txtDescription);
            g8.e_2.d(findViewById10, "itemView.findViewById(R.id.txtDescription)");
            this.txtDescription = (TextView) findViewById10;
            View findViewById11 = view.findViewById(R.id.txtShopName);
            g8.e_2.d(findViewById11, "itemView.findViewById(R.id.txtShopName)");
            this.txtShopName = (TextView) findViewById11;
            AppSettings appState = App.appState;
            App.AppHelpers.getCurrentActivity();
            // The product list sits inside this card, so its own nested scrolling is switched off
            // and the outer list does the scrolling.
            RecyclerView rcProducts = this.rcProducts;
            g8.e_2.e(rcProducts, "rc");
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            layoutManager.W0(0);
            rcProducts.setNestedScrollingEnabled(false);
            rcProducts.setHasFixedSize(true);
            rcProducts.setNestedScrollingEnabled(false);
            rcProducts.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        return new PostageViewHolder(ViewInflater.inflate(parent, R.layout.item_postage, parent, false, "from(parent.context).inf…m_postage, parent, false)"));
    }

    @Override
    public final void d(RecyclerView.z_2 viewHolder, final int position) {
        PostageViewHolder holder = (PostageViewHolder) viewHolder;

        final DataPostage postage = this.items.get(position);
        final AppSettings appState = App.appState;
        // Reads "<sendTimePostage> n <from> total" with n counting from 1. For the second of three
        // items, it shows 2 and 3.
        holder.txtNumberOfShipments.setText(App.AppHelpers.getAppContext().getString(R.string.sendTimePostage) + " " + (position + 1) + " " + App.AppHelpers.getAppContext().getString(R.string.from) + " " + this.items.size());
        TextView textView = holder.txtDeliveryPrice;
        final PurchasingProcessActivity purchasingProcessActivity = PurchasingProcessActivity.instance;

        PurchasingProcessActivity.InstanceHolder.getInstance();

        final int deliveryPrice = postage.deliveryPrice;
        // Shows the free label when the price is 0 or self-delivery is checked; otherwise it shows
        // the formatted price.
        textView.setText((deliveryPrice == 0 || postage.selfDeliveryChecked) ? App.AppHelpers.getAppContext().getString(R.string.free) : UiUtils.formatNumber(deliveryPrice));
        TextView textView2 = holder.txtDescription;
        Typeface boldTypeface = UiUtils.boldTypeface;
        textView2.setTypeface(boldTypeface);
        holder.timeSelected.setTypeface(boldTypeface);
        TextView textView3 = holder.txtShopName;
        textView3.setText(App.AppHelpers.getAppContext().getString(R.string.buyFrom) + " " + postage.shopName);
        View view = holder.txtCurrency;
        final int price = postage.deliveryPrice;
        int currencyVisibility;

        // The currency label hides on a zero price or when selfDelivery is set, and shows
        // otherwise.
        if (price == 0 || postage.selfDelivery) {
            currencyVisibility = View.GONE;
        } else {
            PurchasingProcessActivity.InstanceHolder.getInstance();
            currencyVisibility = View.VISIBLE;
        }
        view.setVisibility(currencyVisibility);

        List<CartData> cartData = postage.dataCart;
        // A fresh CartAdapter is built on each bind, so a recycled holder never keeps another
        // shipment's products.
        final CartAdapter cartAdapter = new CartAdapter(this.screenName, cartData);
        holder.rcProducts.setAdapter(cartAdapter);
        TextView textView4 = holder.txtOtherCityText;
        final PurchaseLevelOneFragment purchaseLevelOneFragment = PurchaseLevelOneFragment.instance;
        final PurchaseLevelOneFragment fragment = PurchaseLevelOneFragment.Companion.getInstance();

        textView4.setText(fragment.otherCity);

        // Three rows switch on whether the shared activity's cityId equals "244". When it does,
        // the shop-time picker and delivery row show and the other-city text hides; for any other
        // value, the reverse.
        holder.txtOtherCityText.setVisibility(g8.e_2.a(PurchasingProcessActivity.InstanceHolder.getInstance().cityId, "244") ? View.GONE : View.VISIBLE);
        holder.lnChoseShopTime.setVisibility(g8.e_2.a(PurchasingProcessActivity.InstanceHolder.getInstance().cityId, "244") ? View.VISIBLE : View.GONE);
        holder.lnDelivery.setVisibility(!g8.e_2.a(PurchasingProcessActivity.InstanceHolder.getInstance().cityId, "244") ? View.GONE : View.VISIBLE);

        TextView textView5 = holder.timeSelected;
        String selectedTime;
        // -1 means no time has been chosen yet, so the prompt shows. With a time chosen, fastSend
        // equal to "1" shows the fast-send label instead. Otherwise selectedDayIndex and
        // selectedTimeIndex must be in range of sendDays and its times, or the lookup throws
        // IndexOutOfBoundsException.
        if (postage.selectedTimeIndex != -1) {
            if (!g8.e_2.a(postage.fastSend, "1")) {
                selectedTime = postage.sendDays.get(postage.selectedDayIndex).title + " " + App.AppHelpers.getAppContext().getString(R.string.hour) + " "
                        + postage.sendDays.get(postage.selectedDayIndex).times.get(postage.selectedTimeIndex).startTime + " " + App.AppHelpers.getAppContext().getString(R.string.until) + " "
                        + postage.sendDays.get(postage.selectedDayIndex).times.get(postage.selectedTimeIndex).endTime;
            } else {
                selectedTime = App.AppHelpers.getAppContext().getString(R.string.fastSend);
            }
        } else {
            selectedTime = App.AppHelpers.getAppContext().getString(R.string.choseSendTime);
        }
        textView5.setText(selectedTime);
        // An empty description shows the add-description prompt in its place.
        holder.txtDescription.setText(g8.e_2.a(postage.description, "") ? App.AppHelpers.getAppContext().getString(R.string.addDescription) : postage.description);
        holder.lnChoseShopTime.setOnClickListener(new ChooseShopTimeClickListener(position));
        holder.lnSetDescription.setOnClickListener(new ShowDescriptionClickListener(position, this));
    }
}
