/*
 * Shows one card per shipment (DataPostage) on the purchasing screen. Each card holds a nested
 * horizontal product list, the delivery price, the shop name, a delivery-time label and an order
 * description. The holder sets up the nested list's layout once. Each bind reads the postage at
 * that position, along with shared state from the PurchasingProcessActivity and
 * PurchaseLevelOneFragment instances, to decide the texts and which rows show. Clicks on the time
 * row and the description row go to listeners that receive the shipment's position; the
 * description listener also receives this adapter so it can read the same list.
 */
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
import android.view.LayoutInflater;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class PostageAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, kept by reference. Its size also appears in each card's header, and every
     * card reads that size at bind time.
     */
    public final List<DataPostage> items;
    /**
     * Passed to every nested CartAdapter; its value is set once in the constructor.
     */
    public final String screenName;

    public PostageAdapter(ArrayList allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
        this.screenName = "PURCHASING_PROCESS";
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class PostageViewHolder extends RecyclerView.ViewHolder {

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
            Intrinsics.checkNotNullParameter(PostageAdapter.this, "this$0");
            View findViewById = view.findViewById(R.id.txtNumberOfShipments);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txtNumberOfShipments)");
            this.txtNumberOfShipments = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.rcProducts);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.rcProducts)");
            this.rcProducts = (RecyclerView) findViewById2;
            View findViewById3 = view.findViewById(R.id.lnDelivery);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.lnDelivery)");
            this.lnDelivery = (LinearLayout) findViewById3;
            View findViewById4 = view.findViewById(R.id.txtDeliveryPrice);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtDeliveryPrice)");
            this.txtDeliveryPrice = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.txtCurrency);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txtCurrency)");
            this.txtCurrency = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.lnChoseShopTime);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.lnChoseShopTime)");
            this.lnChoseShopTime = (LinearLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.txtOtherCityText);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.txtOtherCityText)");
            this.txtOtherCityText = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.timeSelected);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.timeSelected)");
            this.timeSelected = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.lnSetDescription);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.lnSetDescription)");
            this.lnSetDescription = (LinearLayout) findViewById9;
            View findViewById10 = view.findViewById(R.id.txtDescription);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.txtDescription)");
            this.txtDescription = (TextView) findViewById10;
            View findViewById11 = view.findViewById(R.id.txtShopName);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.txtShopName)");
            this.txtShopName = (TextView) findViewById11;
            AppSettings appState = App.appState;
            App.AppHelpers.getCurrentActivity();
            RecyclerView rcProducts = this.rcProducts;
            // The horizontal manager, fixed size and disabled nested scrolling are set once per
            // holder, so binding only has to swap the nested adapter.
            Intrinsics.checkNotNullParameter(rcProducts, "rc");
            LinearLayoutManager layoutManager = new LinearLayoutManager(rcProducts.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcProducts.setNestedScrollingEnabled(false);
            rcProducts.setHasFixedSize(true);
            rcProducts.setNestedScrollingEnabled(false);
            rcProducts.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PostageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postage, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PostageViewHolder.
        PostageViewHolder holder = (PostageViewHolder) viewHolder;

        final DataPostage postage = this.items.get(position);
        final AppSettings appState = App.appState;
        // The header shows this shipment's number out of the total: for position 0 in a list of 3
        // it reads the sendTimePostage text, 1, the from text and 3, separated by spaces.
        holder.txtNumberOfShipments.setText(App.AppHelpers.getAppContext().getString(R.string.sendTimePostage) + " " + (position + 1) + " " + App.AppHelpers.getAppContext().getString(R.string.from) + " " + this.items.size());
        TextView textView = holder.txtDeliveryPrice;
        final PurchasingProcessActivity purchasingProcessActivity = PurchasingProcessActivity.instance;

        PurchasingProcessActivity.InstanceHolder.getInstance();

        final int deliveryPrice = postage.deliveryPrice;
        // Shows the free text when the price is 0 or selfDeliveryChecked is set; otherwise the
        // number is formatted by UiUtils.formatNumber.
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

        // The currency label is decided by selfDelivery, not by the selfDeliveryChecked flag used
        // for the price text above. A price of 0 hides the label either way.
        if (price == 0 || postage.selfDelivery) {
            currencyVisibility = View.GONE;
        } else {
            PurchasingProcessActivity.InstanceHolder.getInstance();
            currencyVisibility = View.VISIBLE;
        }
        view.setVisibility(currencyVisibility);

        List<CartData> cartData = postage.dataCart;
        // A new nested adapter is created on every bind, so a recycled card never shows the
        // previous shipment's products.
        final CartAdapter cartAdapter = new CartAdapter(this.screenName, cartData);
        holder.rcProducts.setAdapter(cartAdapter);
        TextView textView4 = holder.txtOtherCityText;
        final PurchaseLevelOneFragment purchaseLevelOneFragment = PurchaseLevelOneFragment.instance;
        final PurchaseLevelOneFragment fragment = PurchaseLevelOneFragment.Companion.getInstance();

        // The other-city text comes from the shared PurchaseLevelOneFragment instance, so every
        // card shows the same value.
        textView4.setText(fragment.otherCityZ);

        // These three rows switch together on the activity's sourceType. When it equals "244", the
        // other-city text is hidden and the time chooser and delivery rows show. Any other value,
        // including null, reverses all three.
        holder.txtOtherCityText.setVisibility(Intrinsics.areEqual(PurchasingProcessActivity.InstanceHolder.getInstance().sourceType, "244") ? View.GONE : View.VISIBLE);
        holder.lnChoseShopTime.setVisibility(Intrinsics.areEqual(PurchasingProcessActivity.InstanceHolder.getInstance().sourceType, "244") ? View.VISIBLE : View.GONE);
        holder.lnDelivery.setVisibility(!Intrinsics.areEqual(PurchasingProcessActivity.InstanceHolder.getInstance().sourceType, "244") ? View.GONE : View.VISIBLE);

        TextView textView5 = holder.timeSelected;
        String selectedTime;
        // A shopTimeSelected of -1 means no slot is chosen and gives the choseSendTime prompt.
        // Otherwise, a fastSend of "1" shows the fastSend text instead of any slot. In the
        // remaining case, shopDaySelected and shopTimeSelected must be valid indexes into
        // shopTimeDays and its dataTime list, or get throws.
        if (postage.shopTimeSelected != -1) {
            if (!Intrinsics.areEqual(postage.fastSend, "1")) {
                // Joins the day title, the hour text, the start time, the until text and the end
                // time with single spaces.
                selectedTime = postage.shopTimeDays.get(postage.shopDaySelected).dayTitle + " " + App.AppHelpers.getAppContext().getString(R.string.hour) + " "
                        + postage.shopTimeDays.get(postage.shopDaySelected).dataTime.get(postage.shopTimeSelected).startTime + " " + App.AppHelpers.getAppContext().getString(R.string.until) + " "
                        + postage.shopTimeDays.get(postage.shopDaySelected).dataTime.get(postage.shopTimeSelected).endTime;
            } else {
                selectedTime = App.AppHelpers.getAppContext().getString(R.string.fastSend);
            }
        } else {
            selectedTime = App.AppHelpers.getAppContext().getString(R.string.choseSendTime);
        }
        textView5.setText(selectedTime);
        // An empty description shows the addDescription prompt instead, so the row is not left
        // blank.
        holder.txtDescription.setText(Intrinsics.areEqual(postage.description, "") ? App.AppHelpers.getAppContext().getString(R.string.addDescription) : postage.description);
        // Both listeners are rebuilt on each bind with the current position;
        // ShowDescriptionClickListener also reads items through this adapter.
        holder.lnChoseShopTime.setOnClickListener(new ShopDayClickListener(position));
        holder.lnSetDescription.setOnClickListener(new ShowDescriptionClickListener(position, this));
    }
}
