package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.SessionStore;
import app.api.UiUtils;
import app.json.JsonHelper;
import logging.Logger;
import mehdi.sakout.fancybuttons.FancyButton;
import org.json.JSONObject;
import app.toast.Toaster;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Lists the other sellers of one product, each row with price, discount and a basket counter. A
 * row's counter is stored twice, in items and in DetailProductActivity.otherSellerList, and
 * updateCounter keeps both in step by index.
 */
public final class OtherSellersAdapter extends RecyclerView.Adapter {
    public final List<DataProductMeta> items;

    /**
     * The list is stored as passed, not copied, so changes the caller makes to it show up in the
     * rows once the adapter is notified.
     */
    public OtherSellersAdapter(ArrayList allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    /**
     * Applies a count returned by the server to row i11. It writes the count into both lists at
     * the same index, so the two lists must have the same order and length. A count of 1 offers
     * remove, more than 1 offers decrease, and 0 or less brings back the add button. Every branch
     * ends with the buttons clickable again.
     */
    public static final void updateCounter(OtherSellersAdapter other_sellers_adapter, ViewHolder viewHolder, int i10, int i11) {
        List<DataProductMeta> list = other_sellers_adapter.items;
        DataProductMeta dataProductMeta = list.get(i11);
        dataProductMeta.basketCounter = i10;
        ((DataProductMeta) DetailProductActivity.otherSellerList.get(i11)).basketCounter = i10;
        viewHolder.productCount.setText(String.valueOf(i10));
        if (i10 == 1) {
            viewHolder.addToBasketButton.setVisibility(8);
            viewHolder.counterLayout.setVisibility(0);
            viewHolder.removeButton.setVisibility(0);
            viewHolder.decreaseButton.setVisibility(8);
        }else if (i10>1) {
                viewHolder.addToBasketButton.setVisibility(8);
                viewHolder.counterLayout.setVisibility(0);
                viewHolder.removeButton.setVisibility(8);
                viewHolder.decreaseButton.setVisibility(0);
            }else if(i10<=0)

            {
                viewHolder.addToBasketButton.setVisibility(0);
                viewHolder.counterLayout.setVisibility(8);
                viewHolder.addToBasketButton.setVisibility(0);
                viewHolder.counterLayout.setVisibility(8);
            }
            setButtonsClickable(viewHolder, true);
        }

    /**
     * Sets clickability on all four basket controls together. Every outcome of
     * BasketUpdateCallback ends with a call passing true.
     */
    public static void setButtonsClickable(ViewHolder viewHolder, boolean z10) {
        viewHolder.addToBasketButton.setClickable(z10);
        viewHolder.increaseButton.setClickable(z10);
        viewHolder.removeButton.setClickable(z10);
        viewHolder.decreaseButton.setClickable(z10);
    }

    /**
     * Binds row i10. priceText ends up with finalPrice, and discountText gets the full price
     * struck through only when discount is above 0. price, finalPrice and discount must be integer
     * strings, because Integer.parseInt throws NumberFormatException otherwise and the bind fails.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        ViewHolder holder = ( ViewHolder) viewHolder;
        List<DataProductMeta> list = this.items;
        DataProductMeta dataProductMeta = list.get(i10);
        TextView textView = holder.storeName;
        String str = dataProductMeta.shopName;
        textView.setText(str);
        TextView textView2 = holder.discountText;
        String str2 = dataProductMeta.discount;
        textView2.setText(str2);
        holder.priceText.setText(dataProductMeta.price);

        {
            String formatNumber2 = UiUtils.formatNumber(Integer.parseInt(dataProductMeta.finalPrice));
            holder.priceText.setText(formatNumber2);
            TextView textView3 = holder.discountText;
            // Only the sign of discount is used here. The text shown is the formatted price, so
            // with discount "15" and price "50000" the row shows 50000 struck through and
            // finalPrice beside it.
            int parseInt = Integer.parseInt(dataProductMeta.discount);
            Object valueOf = "";
            if (parseInt > 0) {
                valueOf = UiUtils.formatNumber(Integer.parseInt(dataProductMeta.price));
            }
            textView3.setText((String)valueOf);

            if(Integer.parseInt(dataProductMeta.discount) > 0)
            {
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed in so the text view's other paint
                // flags are kept.
                holder.discountText.setPaintFlags(16 | holder.discountText.getPaintFlags());
                holder.discountLayout.setVisibility(0);
            }else{
                // INVISIBLE (4) rather than GONE (8) keeps the space the discount layout takes, so
                // the rest of the row does not shift.
                holder.discountLayout.setVisibility(4);

            }
                            // A productCount of 0 marks the seller as unavailable. The add button
                            // is shown, relabelled and disabled, and the counter views are hidden.
                            if(dataProductMeta.productCount==0)
                    {
                        holder.addToBasketButton.setVisibility(0);
                        holder.counterLayout.setVisibility(8);
                        holder.addToBasketButton.setText(App.Companion.getAppContext().getString(R.string.unavailable));
                        holder.addToBasketButton.setEnabled(false);
                        holder.addToBasketButton.setClickable(false);
                    }else
                    {
                        holder.addToBasketButton.setText(App.Companion.getAppContext().getString(R.string.addToBasket));
                        holder.addToBasketButton.setEnabled(true);
                        holder.addToBasketButton.setClickable(true);
                        // The basket counter is restored only for a logged-in user. Otherwise the
                        // add button is simply shown.
                        if(SessionStore.getLogin())
                        {
                            int count = dataProductMeta.basketCounter;
                            if (count > 0) {
                                holder.productCount.setText(String.valueOf(count));
                                // This matches updateCounter: a count of 1 offers remove instead
                                // of decrease.
                                if(count==1)
                                {
                                    holder.removeButton.setVisibility(0);
                                    holder.decreaseButton.setVisibility(8);
                                }else
                                {
                                    holder.removeButton.setVisibility(8);
                                    holder.decreaseButton.setVisibility(0);
                                }
                                holder.addToBasketButton.setVisibility(8);
                                holder.counterLayout.setVisibility(0);
                            } else if (count <= 0) {
                                holder.addToBasketButton.setVisibility(0);
                                holder.counterLayout.setVisibility(8);
                            }
                        }else
                        {
                            holder.addToBasketButton.setVisibility(0);
                        }
                    }

            holder.storeName.setTypeface(UiUtils.boldTypeface);
            holder.addToBasketButton.setOnClickListener(new ProductDetailClickListener2());
            // Holders are reused for other positions, so the listeners are set again on every
            // bind. Each one captures this bind's position i10.
            holder.goToStore.setOnClickListener(new AddressOrProductClickListener(this, i10, 1));
            holder.addToBasketButton.setOnClickListener(new SellerProductClickListener(this, holder, i10));
            holder.increaseButton.setOnClickListener(new ProductItemClickListener(this, holder, i10));
            holder.decreaseButton.setOnClickListener(new BrandCheckClickListener(i10, 1, this, holder));
            holder.removeButton.setOnClickListener(new StoreBrandCheckClickListener(i10, 1, this, holder));
        }
    }

    /**
     * Inflates one row without attaching it (false), because RecyclerView attaches the rows
     * itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_other_sellers, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Posts one basket change for shop product str and meta str2, with str3 sent as "type". With
     * z10 true, one network failure triggers a single resend with z10 false, so there are at most
     * two attempts.
     */
    public final void sendBasketUpdate(String str, String str2, String str3, int i10, ViewHolder viewHolder, boolean z10) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.updateBasketUrl);
        String phoneKey = (!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "");
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        requestBuilder.params.put(passwordKey, SessionStore.getPassword());
        requestBuilder.params.put("shop_product_id", str);
        requestBuilder.params.put("shop_product_meta_id", str2);
        requestBuilder.params.put("type", str3);
        requestBuilder.method = 2;
        // The callback keeps every argument so that a failed attempt can be resent unchanged.
        new ANRequest<>(requestBuilder).getAsJSONObject(new BasketUpdateCallback(i10, viewHolder, this, str, str2, str3, z10));
    }

    /**
     * The row count follows items, which is the list passed to the constructor.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Handles the reply to one basket update. It holds the holder and position from the time the
     * request was sent.
     */
    public static final class BasketUpdateCallback implements JSONObjectRequestListener {
        public final OtherSellersAdapter adapter;
        public final ViewHolder holder;
        public final int position;
        public final boolean retry;
        public final String shopProductId;
        public final String shopProductMetaId;
        public final String type;

        public BasketUpdateCallback(int i10, ViewHolder viewHolder, OtherSellersAdapter other_sellers_adapter, String str, String str2, String str3, boolean z10) {
            this.adapter = other_sellers_adapter;
            this.holder = viewHolder;
            this.position = i10;
            this.retry = z10;
            this.shopProductId = str;
            this.shopProductMetaId = str2;
            this.type = str3;
        }

        /**
         * When "error" is true, the type "user_meli_code_error" opens the national code dialog and
         * any other type shows "msg" as a toast. In both cases the counter stays unchanged and
         * only the buttons are re-enabled. On success, data.count becomes the row's new counter. A
         * missing key or wrong JSON type is caught, logged, and the buttons are re-enabled.
         */
        @Override
        public final void onResponse(JSONObject response) {
            Intrinsics.checkNotNullParameter(response, "response");
            try {
                Logger.log(Intrinsics.stringPlus("updateBasket ==> ", response));
                if (response.getBoolean("error")) {
                    String string = response.getString("type");
                    if (Intrinsics.areEqual(string, "user_meli_code_error")) {
                        AppUtils.showNationalCodeDialog(DetailProductActivity.Companion.getInstance());
                    } else {
                        String string2 = response.getString("msg");
                        Intrinsics.checkNotNullExpressionValue(string2, "response.getString(\"msg\")");
                        Toaster.show(string2);
                    }
                    this.adapter.getClass();
                    OtherSellersAdapter.setButtonsClickable(this.holder, true);
                    return;
                }
                JSONObject jSONObject = response.getJSONObject("data");
                OtherSellersAdapter other_sellers_adapter = this.adapter;
                ViewHolder viewHolder = this.holder;
                int i10 = this.position;
                OtherSellersAdapter.updateCounter(other_sellers_adapter, viewHolder, jSONObject.getInt("count"), i10);
            } catch (Exception e10) {
                Logger.log(Intrinsics.stringPlus("updateBasket ==> catch => ", e10));
                this.adapter.getClass();
                OtherSellersAdapter.setButtonsClickable(this.holder, true);
            }
        }

        /**
         * A network failure with retry set sends the same request once more with retry false,
         * leaving the buttons as they are until that reply. The second failure re-enables the
         * buttons and shows the connection error.
         */
        @Override
        public final void onError(ANError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            if (this.retry) {
                this.adapter.sendBasketUpdate(this.shopProductId, this.shopProductMetaId, this.type, this.position, this.holder, false);
                return;
            }
            this.adapter.getClass();
            OtherSellersAdapter.setButtonsClickable(this.holder, true);
            Logger.log(Intrinsics.stringPlus("updateBasket ==> Error => ", error));
            Toaster.show(UiUtils.appInstance.connectionError);
        }
    }

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout goToStore;
        public TextView storeName;
        public FancyButton addToBasketButton;
        public LinearLayout counterLayout;
        public ImageView increaseButton;
        public TextView productCount;
        public ImageView decreaseButton;
        public ImageView removeButton;
        public LinearLayout discountLayout ;
        public TextView discountText;
        public TextView priceText ;


        /**
         * Each lookup is cast to its widget type, so a view of another type under one of these ids
         * throws ClassCastException when the row is created, not later when it is bound.
         */
        public ViewHolder( View view) {
            super(view);
            Intrinsics.checkNotNullParameter(OtherSellersAdapter.this, "this$0");
            View findViewById = view.findViewById(R.id.cdClick);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cdClick)");
            CardView cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.lnGoToStore);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.lnGoToStore)");
            this.goToStore = (LinearLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.txtStoreName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtStoreName)");
            this.storeName = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.txtRate);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txtRate)");
            TextView textView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.btnAddToBasket);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.btnAddToBasket)");
            this.addToBasketButton = (FancyButton) findViewById5;
            View findViewById6 = view.findViewById(R.id.lnCounter);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.lnCounter)");
            this.counterLayout = (LinearLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.imgIncrease);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.imgIncrease)");
            this.increaseButton = (ImageView) findViewById7;
            View findViewById8 = view.findViewById(R.id.txtProductCount);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.txtProductCount)");
            this.productCount = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.imgDecrease);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.imgDecrease)");
            this.decreaseButton = (ImageView) findViewById9;
            View findViewById10 = view.findViewById(R.id.imgRemove);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.imgRemove)");
            this.removeButton = (ImageView) findViewById10;
            View findViewById11 = view.findViewById(R.id.lnDiscount);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.lnDiscount)");
            this.discountLayout = (LinearLayout) findViewById11;
            View findViewById12 = view.findViewById(R.id.txtDiscount);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.txtDiscount)");
            this.discountText = (TextView) findViewById12;
            View findViewById13 = view.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.txtPrice)");
            this.priceText = (TextView) findViewById13;
        }
    }
}
