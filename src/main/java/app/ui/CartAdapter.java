/*
 * Shows cart items in a RecyclerView in one of two modes chosen by workType: full cart rows with
 * name, prices, variant, store, image and quantity controls, or shipment rows that show only the
 * product image. A quantity change goes out through sendBasketUpdate. Its UpdateBasketCallback
 * passes the server's new count to applyBasketCount, which writes the count into the item,
 * switches the row's controls, drops rows that reach zero and recomputes the totals held on the
 * CartFragment instance. setButtonsClickable turns the row's buttons back on after a failed or
 * rejected update. A holder sets only the view fields that its mode's layout has, so touching a
 * field from the other mode throws.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.SessionStore;
import app.api.UiUtils;
import app.settings.AppSettings;
import app.ui2.CartFragment;
import app.json.JsonHelper;
import com.norvara.R;
import com.norvara.config.App;
import com.makeramen.roundedimageview.RoundedImageView;
import java.util.List;
import mehdi.sakout.fancybuttons.FancyButton;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.androidnetworking.common.ANRequest;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy. applyBasketCount writes basketCounter into these
     * elements and removes entries whose count reaches zero, so the row count, binding and the
     * fragment totals all read the same changing list.
     */
    public final List<CartData> items;
    /**
     * "CART_FRAGMENT" selects full cart rows and "PURCHASING_PROCESS" selects shipment rows. Any
     * other value inflates the cart layout, but the holder and onBindViewHolder then set nothing.
     */
    public final String workType;

    /**
     * Each view field stays null unless the constructor's branch for the current workType assigns
     * it; the getters and the bind code throw on a null field.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public ImageView addButton;
        public LinearLayout clickLayout;
        public RoundedImageView colorImage;
        public LinearLayout colorLayout;
        public TextView colorText;
        public LinearLayout counterLayout;
        public LinearLayout cutLayout;
        public ImageView decreaseImage;
        public ImageView increaseImage;
        public TextView offPriceText;
        public TextView priceText;
        public TextView productCountText;
        public ImageView productImage;
        public TextView productNameText;
        public ImageView removeImage;
        public TextView sizeText;
        public LinearLayout sizeLayout;
        public TextView storeNameText;

        public CartViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(CartAdapter.this, "this$0");
            // This branch must match the layout inflated in onCreateViewHolder. Cart mode looks up
            // every control in item_cart and checks each one for null, so a missing id fails when
            // the holder is created rather than later during a bind.
            String type = CartAdapter.this.workType;
            if (Intrinsics.areEqual(type, "CART_FRAGMENT")) {
                View clickView = view.findViewById(R.id.lnClick);
                Intrinsics.checkNotNullExpressionValue(clickView, "itemView.findViewById(R.id.lnClick)");
                this.clickLayout = (LinearLayout) clickView;
                View productNameView = view.findViewById(R.id.txtProductName);
                Intrinsics.checkNotNullExpressionValue(productNameView, "itemView.findViewById(R.id.txtProductName)");
                this.productNameText = (TextView) productNameView;
                View colorLayoutView = view.findViewById(R.id.lnColor);
                Intrinsics.checkNotNullExpressionValue(colorLayoutView, "itemView.findViewById(R.id.lnColor)");
                this.colorLayout = (LinearLayout) colorLayoutView;
                View colorImageView = view.findViewById(R.id.imgColor);
                Intrinsics.checkNotNullExpressionValue(colorImageView, "itemView.findViewById(R.id.imgColor)");
                this.colorImage = (RoundedImageView) colorImageView;
                View colorTextView = view.findViewById(R.id.txtColor);
                Intrinsics.checkNotNullExpressionValue(colorTextView, "itemView.findViewById(R.id.txtColor)");
                this.colorText = (TextView) colorTextView;
                View sizeLayoutView = view.findViewById(R.id.lnSize);
                Intrinsics.checkNotNullExpressionValue(sizeLayoutView, "itemView.findViewById(R.id.lnSize)");
                this.sizeLayout = (LinearLayout) sizeLayoutView;
                View sizeTextView = view.findViewById(R.id.txtSize);
                Intrinsics.checkNotNullExpressionValue(sizeTextView, "itemView.findViewById(R.id.txtSize)");
                this.sizeText = (TextView) sizeTextView;
                View storeNameView = view.findViewById(R.id.txtStoreName);
                Intrinsics.checkNotNullExpressionValue(storeNameView, "itemView.findViewById(R.id.txtStoreName)");
                this.storeNameText = (TextView) storeNameView;
                View productImageView = view.findViewById(R.id.imgProduct);
                Intrinsics.checkNotNullExpressionValue(productImageView, "itemView.findViewById(R.id.imgProduct)");
                this.productImage = (ImageView) productImageView;
                View offPriceView = view.findViewById(R.id.txtOffPrice);
                Intrinsics.checkNotNullExpressionValue(offPriceView, "itemView.findViewById(R.id.txtOffPrice)");
                this.offPriceText = (TextView) offPriceView;
                View priceView = view.findViewById(R.id.txtPrice);
                Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.id.txtPrice)");
                this.priceText = (TextView) priceView;
                View addButtonView = view.findViewById(R.id.btnAddToBasket);
                Intrinsics.checkNotNullExpressionValue(addButtonView, "itemView.findViewById(R.id.btnAddToBasket)");
                this.addButton = (ImageView) addButtonView;
                View counterView = view.findViewById(R.id.lnCounter);
                Intrinsics.checkNotNullExpressionValue(counterView, "itemView.findViewById(R.id.lnCounter)");
                this.counterLayout = (LinearLayout) counterView;
                View increaseView = view.findViewById(R.id.imgIncrease);
                Intrinsics.checkNotNullExpressionValue(increaseView, "itemView.findViewById(R.id.imgIncrease)");
                this.increaseImage = (ImageView) increaseView;
                View productCountView = view.findViewById(R.id.txtProductCount);
                Intrinsics.checkNotNullExpressionValue(productCountView, "itemView.findViewById(R.id.txtProductCount)");
                this.productCountText = (TextView) productCountView;
                View decreaseView = view.findViewById(R.id.imgDecrease);
                Intrinsics.checkNotNullExpressionValue(decreaseView, "itemView.findViewById(R.id.imgDecrease)");
                this.decreaseImage = (ImageView) decreaseView;
                View removeView = view.findViewById(R.id.imgRemove);
                Intrinsics.checkNotNullExpressionValue(removeView, "itemView.findViewById(R.id.imgRemove)");
                this.removeImage = (ImageView) removeView;
                View cutView = view.findViewById(R.id.lnCut);
                Intrinsics.checkNotNullExpressionValue(cutView, "itemView.findViewById(R.id.lnCut)");
                this.cutLayout = (LinearLayout) cutView;
                return;
            }
            // The shipment layout supplies only the product image. Every other field stays null,
            // so each getter below throws for a holder built in this mode.
            if (Intrinsics.areEqual(type, "PURCHASING_PROCESS")) {
                View productImageView = view.findViewById(R.id.imgProduct);
                Intrinsics.checkNotNullExpressionValue(productImageView, "itemView.findViewById(R.id.imgProduct)");
                this.productImage = (ImageView) productImageView;
            }
        }

        /**
         * Each getter returns its control, or throws UninitializedPropertyAccessException naming
         * the view id when the field was never set, which is the case for any holder not built in
         * cart mode.
         */
        public final ImageView getAddButton() {
            ImageView imageView = this.addButton;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnAddToBasket");
            throw null;
        }

        public final ImageView getDecreaseButton() {
            ImageView imageView = this.decreaseImage;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgDecrease");
            throw null;
        }

        public final ImageView getRemoveButton() {
            ImageView imageView = this.removeImage;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgRemove");
            throw null;
        }
    }

    /**
     * Posts one quantity change for a product variant and sends the reply to UpdateBasketCallback.
     * The callback carries every argument, so it can apply the returned count to this position and
     * holder, or resend. Example: a call with retry true that hits a network error is sent again
     * with retry false; a second error stops there and shows the error toast.
     */
    public final void sendBasketUpdate(String shopProductId, String shopProductMetaId, String type, int position, CartViewHolder cartViewHolder, boolean retry) {
        String url = ApiEndpoints.basketUpdateUrl;
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(url);
        // The phone key is "mobile_number" only when the stored phone number is non-empty, and
        // otherwise the empty string. The boolean that validateAndPut returns then picks the
        // password key: "password" when it returns false, and an empty key when it returns true.
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(requestBuilder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        requestBuilder.params.put(passwordKey, password);
        requestBuilder.params.put("shop_product_id", shopProductId);
        requestBuilder.params.put("shop_product_meta_id", shopProductMetaId);
        requestBuilder.params.put("type", type);
        requestBuilder.method = 2;
        // The request runs asynchronously and this method returns before any reply, so the row's
        // count and controls change only inside the callback.
        new ANRequest<>(requestBuilder).getAsJSONObject(new UpdateBasketCallback(position, cartViewHolder, this, type, shopProductId, shopProductMetaId, retry));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        String type = this.workType;
        View view = inflater.inflate(Intrinsics.areEqual(type, "CART_FRAGMENT") || !Intrinsics.areEqual(type, "PURCHASING_PROCESS")
                ? R.layout.item_cart : R.layout.item_shipments, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026rent, false\n            )");
        return new CartViewHolder(view);
    }

    /**
     * Both arguments are checked for null. The list is stored by reference, so a later removal in
     * applyBasketCount also shrinks the caller's list.
     */
    public CartAdapter(String typeWork, List allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        Intrinsics.checkNotNullParameter(typeWork, "typeWork");
        this.items = allData;
        this.workType = typeWork;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CartViewHolder cartViewHolder = (CartViewHolder) viewHolder;
        CartData cartData = this.items.get(i);
        String type = this.workType;
        if (Intrinsics.areEqual(type, "CART_FRAGMENT")) {
            TextView productNameText = cartViewHolder.productNameText;
            if (productNameText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtProductName");
                throw null;
            }
            productNameText.setText(cartData.productName);
            TextView priceText = cartViewHolder.priceText;
            if (priceText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtPrice");
                throw null;
            }
            priceText.setText(UiUtils.formatNumber(cartData.finalPrice));
            TextView offPriceText = cartViewHolder.offPriceText;
            if (offPriceText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtOffPrice");
                throw null;
            }
            // The old price appears only when discount is above zero, and is blank otherwise.
            // Example: price 120000 with finalPrice 100000 and a positive discount shows 100000 in
            // the bold price and 120000 in this text.
            offPriceText.setText(cartData.discount > 0 ? UiUtils.formatNumber(cartData.price) : "");
            TextView strikeText = cartViewHolder.offPriceText;
            if (strikeText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtOffPrice");
                throw null;
            }
            // ORs flag 16 into the current flags on every bind, keeping any other flags. Setting
            // it again on a recycled view changes nothing.
            strikeText.setPaintFlags(strikeText.getPaintFlags() | 16);
            TextView typefaceText = cartViewHolder.priceText;
            if (typefaceText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtPrice");
                throw null;
            }
            typefaceText.setTypeface(UiUtils.boldTypeface);
            // Either of the two literal type names shows the size row with productTypeValue; any
            // other name hides it.
            if (Intrinsics.areEqual(cartData.productTypeName, "سایز") || Intrinsics.areEqual(cartData.productTypeName, "اندازه")) {
                LinearLayout sizeLayout = cartViewHolder.sizeLayout;
                if (sizeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnSize");
                    throw null;
                }
                sizeLayout.setVisibility(0);
                TextView sizeText = cartViewHolder.sizeText;
                if (sizeText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtSize");
                    throw null;
                }
                sizeText.setText(cartData.productTypeValue);
            } else {
                LinearLayout sizeLayout = cartViewHolder.sizeLayout;
                if (sizeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnSize");
                    throw null;
                }
                sizeLayout.setVisibility(8);
            }
            // The color row needs this exact type name. The stored color gets a '#' prefix, so
            // "FF5733" becomes "#FF5733". Color.parseColor throws IllegalArgumentException for a
            // value it cannot parse, such as an empty color.
            if (Intrinsics.areEqual(cartData.productTypeName, "رنگ")) {
                LinearLayout colorLayout = cartViewHolder.colorLayout;
                if (colorLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnColor");
                    throw null;
                }
                colorLayout.setVisibility(0);
                RoundedImageView colorImage = cartViewHolder.colorImage;
                if (colorImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgColor");
                    throw null;
                }
                colorImage.setColorFilter(Color.parseColor(Intrinsics.stringPlus("#", cartData.color)));
                TextView colorText = cartViewHolder.colorText;
                if (colorText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtColor");
                    throw null;
                }
                colorText.setText(cartData.productTypeValue);
            } else {
                LinearLayout colorLayout = cartViewHolder.colorLayout;
                if (colorLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnColor");
                    throw null;
                }
                colorLayout.setVisibility(8);
            }
            TextView storeNameText = cartViewHolder.storeNameText;
            if (storeNameText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtStoreName");
                throw null;
            }
            storeNameText.setText(cartData.shopName);
            LinearLayout cutLayout = cartViewHolder.cutLayout;
            if (cutLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnCut");
                throw null;
            }
            // The divider is hidden only on the last row of a list with more than one item.
            // Example: with 3 items, row 2 hides it; with 1 item, row 0 keeps it.
            cutLayout.setVisibility(i == this.items.size() - 1 && this.items.size() > 1 ? 8 : 0);
            // Picasso loads into imgProduct asynchronously. With a null callback, nothing is told
            // when the load finishes or fails.
            RequestCreator imageRequest = Picasso.get().load(cartData.picture);
            ImageView productImage = cartViewHolder.productImage;
            if (productImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                throw null;
            }
            imageRequest.into(productImage, null);
            // Quantity controls depend on the session. When logged in with a positive count, the
            // counter replaces the add button; with a zero count, the add button comes back and
            // the counter hides. When logged out, only the add button is made visible and the
            // counter's visibility is left as it was.
            if (SessionStore.getLogin()) {
                int basketCounter = cartData.basketCounter;
                if (basketCounter > 0) {
                    TextView productCountText = cartViewHolder.productCountText;
                    if (productCountText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtProductCount");
                        throw null;
                    }
                    productCountText.setText(String.valueOf(basketCounter));
                    // At a count of exactly one, the remove icon stands in for the decrease icon;
                    // from two upward, the decrease icon shows instead.
                    if (basketCounter == 1) {
                        cartViewHolder.getRemoveButton().setVisibility(0);
                        cartViewHolder.getDecreaseButton().setVisibility(8);
                    } else {
                        cartViewHolder.getRemoveButton().setVisibility(8);
                        cartViewHolder.getDecreaseButton().setVisibility(0);
                    }
                    cartViewHolder.getAddButton().setVisibility(8);
                    LinearLayout counterLayout = cartViewHolder.counterLayout;
                    if (counterLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnCounter");
                        throw null;
                    }
                    counterLayout.setVisibility(0);
                } else {
                    cartViewHolder.getAddButton().setVisibility(0);
                    LinearLayout counterLayout = cartViewHolder.counterLayout;
                    if (counterLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnCounter");
                        throw null;
                    }
                    counterLayout.setVisibility(8);
                }
            } else {
                cartViewHolder.getAddButton().setVisibility(0);
            }
            // Each listener gets this adapter, the holder and the position bound now. Because the
            // position is fixed at bind time, applyBasketCount signals a range change after a
            // removal so that shifted rows rebind with their new indices.
            cartViewHolder.getAddButton().setOnClickListener(new CartItemClickListener(this, cartViewHolder, i));
            ImageView increaseImage = cartViewHolder.increaseImage;
            if (increaseImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgIncrease");
                throw null;
            }
            increaseImage.setOnClickListener(new CartItemActionListener(this, cartViewHolder, i));
            cartViewHolder.getDecreaseButton().setOnClickListener(new CartAddClickListener(this, cartViewHolder, i));
            cartViewHolder.getRemoveButton().setOnClickListener(new CartItemClickListener2(this, cartViewHolder, i));
            LinearLayout clickLayout = cartViewHolder.clickLayout;
            if (clickLayout != null) {
                clickLayout.setOnClickListener(new HomeFragment2(this, i, 0));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lnClick");
                throw null;
            }
        }
        if (Intrinsics.areEqual(type, "PURCHASING_PROCESS")) {
            RequestCreator imageRequest = Picasso.get().load(cartData.picture);
            ImageView productImage = cartViewHolder.productImage;
            if (productImage != null) {
                imageRequest.into(productImage, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                throw null;
            }
        }
    }

    /**
     * Applies a confirmed count to one row and then refreshes the cart-wide state. It stores the
     * count in the item before anything else, so the totals loop below already sees it. position
     * must still point at the same item it pointed at when the request was sent.
     */
    public static void applyBasketCount(CartAdapter cartAdapter, CartViewHolder cartViewHolder, int count, int position) {
        cartAdapter.items.get(position).basketCounter = count;
        TextView productCountText = cartViewHolder.productCountText;
        if (productCountText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtProductCount");
            throw null;
        }
        productCountText.setText(String.valueOf(count));
        // A count of 1 shows the counter with the remove icon, and 2 or more shows it with the
        // decrease icon; both hide the add button. The text is set even for zero, just before that
        // row is removed.
        if (count == 1) {
            cartViewHolder.getAddButton().setVisibility(8);
            LinearLayout counterLayout = cartViewHolder.counterLayout;
            if (counterLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnCounter");
                throw null;
            }
            counterLayout.setVisibility(0);
            cartViewHolder.getRemoveButton().setVisibility(0);
            cartViewHolder.getDecreaseButton().setVisibility(8);
        } else if (count <= 1) {
            if (count <= 0) {
                cartAdapter.items.remove(position);
                cartAdapter.notifyItemRemoved(position);
                cartAdapter.notifyItemRangeChanged(position, cartAdapter.items.size() - position);
            }
        } else {
            cartViewHolder.getAddButton().setVisibility(8);
            LinearLayout counterLayout = cartViewHolder.counterLayout;
            if (counterLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnCounter");
                throw null;
            }
            counterLayout.setVisibility(0);
            cartViewHolder.getRemoveButton().setVisibility(8);
            cartViewHolder.getDecreaseButton().setVisibility(0);
        }
        // When the cart becomes empty, the fragment's progress view is hidden, its empty-cart view
        // is shown, and its continue button stops taking clicks and is grey.
        if (cartAdapter.items.size() == 0) {
            CartFragment emptyFragment = CartFragment.instance;
            CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(8);
            CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(0);
            CartFragment.InstanceHolder.getInstance().getContinueButton().setClickable(false);
            FancyButton continueButton = CartFragment.InstanceHolder.getInstance().getContinueButton();
            AppSettings appSettings = App.appState;
            continueButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color8F90A6));
        }
        // The three totals are zeroed and then summed over every remaining item. Example: one item
        // at price 100, finalPrice 80, count 2 and another at 50, 50, count 1 give priceOfProducts
        // 250, discount 40 and totalPrice 210. updatePrices then runs on those values.
        CartFragment resetFragment = CartFragment.instance;
        CartFragment.InstanceHolder.getInstance().priceOfProducts = 0;
        CartFragment.InstanceHolder.getInstance().discount = 0;
        CartFragment.InstanceHolder.getInstance().totalPrice = 0;
        for (CartData cartData : cartAdapter.items) {
            CartFragment loopFragment = CartFragment.instance;
            CartFragment priceFragment = CartFragment.InstanceHolder.getInstance();
            int priceOfProducts = priceFragment.priceOfProducts;
            priceFragment.priceOfProducts = cartData.price * cartData.basketCounter + priceOfProducts;
            CartFragment discountFragment = CartFragment.InstanceHolder.getInstance();
            int discount = discountFragment.discount;
            discountFragment.discount = (cartData.price - cartData.finalPrice) * cartData.basketCounter + discount;
            CartFragment totalFragment = CartFragment.InstanceHolder.getInstance();
            int totalPrice = totalFragment.totalPrice;
            totalFragment.totalPrice = cartData.finalPrice * cartData.basketCounter + totalPrice;
        }
        CartFragment updateFragment = CartFragment.instance;
        CartFragment.InstanceHolder.getInstance().updatePrices();
        // HolderRefreshRunnable receives the adapter and holder and runs on the main thread 300 ms
        // later, after the row changes above.
        new Handler(Looper.getMainLooper()).postDelayed(new HolderRefreshRunnable(cartAdapter, cartViewHolder), 300L);
    }

    /**
     * Sets the same clickable state on all four quantity buttons of one row. This holder must come
     * from cart mode, or the first getter throws.
     */
    public static void setButtonsClickable(CartViewHolder cartViewHolder, boolean clickable) {
        cartViewHolder.getAddButton().setClickable(clickable);
        ImageView increaseImage = cartViewHolder.increaseImage;
        if (increaseImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgIncrease");
            throw null;
        }
        increaseImage.setClickable(clickable);
        cartViewHolder.getRemoveButton().setClickable(clickable);
        cartViewHolder.getDecreaseButton().setClickable(clickable);
    }
}
