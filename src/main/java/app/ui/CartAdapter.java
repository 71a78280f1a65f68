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
import app.config.AppSettings;
import app.ui2.CartFragment;
import app.util.ParamHelper;
import com.norvara.R;
import com.norvara.config.App;
import com.makeramen.roundedimageview.RoundedImageView;
import java.util.List;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Adapter over CartData that binds one of two layouts, chosen by workType. "CART_FRAGMENT" gets
 * the full editable cart row and "PURCHASING_PROCESS" gets only the product image. The list is
 * held by reference and edited in place when a count drops to zero.
 */
public final class CartAdapter extends RecyclerView.e_2 {
    public final List<CartData> items;
    public final String workType;

    public final class CartViewHolder extends RecyclerView.z_2 {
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

        /**
         * Only the views for the current workType are looked up. For "PURCHASING_PROCESS" just
         * productImage is set and every other field stays null, so the getters and the cart
         * binding must only run for "CART_FRAGMENT" holders. For any other workType no field is
         * set at all.
         */
        public CartViewHolder(View view) {
            super(view);
            g8.e_2.e(CartAdapter.this, "this$0");
            String type = CartAdapter.this.workType;
            if (g8.e_2.a(type, "CART_FRAGMENT")) {
                View clickView = view.findViewById(R.id.lnClick);
                g8.e_2.d(clickView, "itemView.findViewById(R.id.lnClick)");
                this.clickLayout = (LinearLayout) clickView;
                View productNameView = view.findViewById(R.id.txtProductName);
                g8.e_2.d(productNameView, "itemView.findViewById(R.id.txtProductName)");
                this.productNameText = (TextView) productNameView;
                View colorLayoutView = view.findViewById(R.id.lnColor);
                g8.e_2.d(colorLayoutView, "itemView.findViewById(R.id.lnColor)");
                this.colorLayout = (LinearLayout) colorLayoutView;
                View colorImageView = view.findViewById(R.id.imgColor);
                g8.e_2.d(colorImageView, "itemView.findViewById(R.id.imgColor)");
                this.colorImage = (RoundedImageView) colorImageView;
                View colorTextView = view.findViewById(R.id.txtColor);
                g8.e_2.d(colorTextView, "itemView.findViewById(R.id.txtColor)");
                this.colorText = (TextView) colorTextView;
                View sizeLayoutView = view.findViewById(R.id.lnSize);
                g8.e_2.d(sizeLayoutView, "itemView.findViewById(R.id.lnSize)");
                this.sizeLayout = (LinearLayout) sizeLayoutView;
                View sizeTextView = view.findViewById(R.id.txtSize);
                g8.e_2.d(sizeTextView, "itemView.findViewById(R.id.txtSize)");
                this.sizeText = (TextView) sizeTextView;
                View storeNameView = view.findViewById(R.id.txtStoreName);
                g8.e_2.d(storeNameView, "itemView.findViewById(R.id.txtStoreName)");
                this.storeNameText = (TextView) storeNameView;
                View productImageView = view.findViewById(R.id.imgProduct);
                g8.e_2.d(productImageView, "itemView.findViewById(R.id.imgProduct)");
                this.productImage = (ImageView) productImageView;
                View offPriceView = view.findViewById(R.id.txtOffPrice);
                g8.e_2.d(offPriceView, "itemView.findViewById(R.id.txtOffPrice)");
                this.offPriceText = (TextView) offPriceView;
                View priceView = view.findViewById(R.id.txtPrice);
                g8.e_2.d(priceView, "itemView.findViewById(R.id.txtPrice)");
                this.priceText = (TextView) priceView;
                View addButtonView = view.findViewById(R.id.btnAddToBasket);
                g8.e_2.d(addButtonView, "itemView.findViewById(R.id.btnAddToBasket)");
                this.addButton = (ImageView) addButtonView;
                View counterView = view.findViewById(R.id.lnCounter);
                g8.e_2.d(counterView, "itemView.findViewById(R.id.lnCounter)");
                this.counterLayout = (LinearLayout) counterView;
                View increaseView = view.findViewById(R.id.imgIncrease);
                g8.e_2.d(increaseView, "itemView.findViewById(R.id.imgIncrease)");
                this.increaseImage = (ImageView) increaseView;
                View productCountView = view.findViewById(R.id.txtProductCount);
                g8.e_2.d(productCountView, "itemView.findViewById(R.id.txtProductCount)");
                this.productCountText = (TextView) productCountView;
                View decreaseView = view.findViewById(R.id.imgDecrease);
                g8.e_2.d(decreaseView, "itemView.findViewById(R.id.imgDecrease)");
                this.decreaseImage = (ImageView) decreaseView;
                View removeView = view.findViewById(R.id.imgRemove);
                g8.e_2.d(removeView, "itemView.findViewById(R.id.imgRemove)");
                this.removeImage = (ImageView) removeView;
                View cutView = view.findViewById(R.id.lnCut);
                g8.e_2.d(cutView, "itemView.findViewById(R.id.lnCut)");
                this.cutLayout = (LinearLayout) cutView;
                return;
            }
            if (g8.e_2.a(type, "PURCHASING_PROCESS")) {
                View productImageView = view.findViewById(R.id.imgProduct);
                g8.e_2.d(productImageView, "itemView.findViewById(R.id.imgProduct)");
                this.productImage = (ImageView) productImageView;
            }
        }

        public final ImageView getAddButton() {
            ImageView imageView = this.addButton;
            if (imageView != null) {
                return imageView;
            }
            g8.e_2.j("btnAddToBasket");
            throw null;
        }

        public final ImageView getDecreaseButton() {
            ImageView imageView = this.decreaseImage;
            if (imageView != null) {
                return imageView;
            }
            g8.e_2.j("imgDecrease");
            throw null;
        }

        public final ImageView getRemoveButton() {
            ImageView imageView = this.removeImage;
            if (imageView != null) {
                return imageView;
            }
            g8.e_2.j("imgRemove");
            throw null;
        }
    }

    /**
     * Sends one basket change for a product and meta pair. Pass retry true to allow a single
     * resend on network failure. The callback resends with retry false, so there are at most two
     * attempts.
     */
    public final void sendBasketUpdate(String shopProductId, String shopProductMetaId, String type, int position, CartViewHolder cartViewHolder, boolean retry) {
        String url = ApiEndpoints.basketUpdateUrl;
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(url);
        // With no stored phone number, the mobile key is the empty string rather than being left
        // out.
        String phoneKey = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !ParamHelper.putAndCheck(requestBuilder.e, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        requestBuilder.e.put(passwordKey, password);
        requestBuilder.e.put("shop_product_id", shopProductId);
        requestBuilder.e.put("shop_product_meta_id", shopProductMetaId);
        requestBuilder.e.put("type", type);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new UpdateBasketCallback(position, cartViewHolder, this, type, shopProductId, shopProductMetaId, retry));
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView recyclerView) {
        g8.e_2.e(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        String type = this.workType;
        // item_cart is used for "CART_FRAGMENT" and for any workType other than
        // "PURCHASING_PROCESS". Only "PURCHASING_PROCESS" gets item_shipments.
        View view = inflater.inflate(g8.e_2.a(type, "CART_FRAGMENT") || !g8.e_2.a(type, "PURCHASING_PROCESS")
                ? R.layout.item_cart : R.layout.item_shipments, recyclerView, false);
        g8.e_2.d(view, "from(parent.context).inf\u2026rent, false\n            )");
        return new CartViewHolder(view);
    }

    /**
     * Both arguments are required. allData is kept as given, not copied, so removals below change
     * the caller's list too.
     */
    public CartAdapter(String typeWork, List allData) {
        g8.e_2.e(allData, "allData");
        g8.e_2.e(typeWork, "typeWork");
        this.items = allData;
        this.workType = typeWork;
    }

    /**
     * Binds one row. The click listeners capture the position i as bound, not a live adapter
     * position.
     */
    @Override
    public final void d(RecyclerView.z_2 viewHolder, int i) {
        CartViewHolder cartViewHolder = (CartViewHolder) viewHolder;
        CartData cartData = this.items.get(i);
        String type = this.workType;
        if (g8.e_2.a(type, "CART_FRAGMENT")) {
            TextView productNameText = cartViewHolder.productNameText;
            if (productNameText == null) {
                g8.e_2.j("txtProductName");
                throw null;
            }
            productNameText.setText(cartData.productName);
            TextView priceText = cartViewHolder.priceText;
            if (priceText == null) {
                g8.e_2.j("txtPrice");
                throw null;
            }
            priceText.setText(UiUtils.formatNumber(cartData.finalPrice));
            TextView offPriceText = cartViewHolder.offPriceText;
            if (offPriceText == null) {
                g8.e_2.j("txtOffPrice");
                throw null;
            }
            // The old price is shown only when discount is positive. Otherwise the text is
            // cleared.
            offPriceText.setText(cartData.discount > 0 ? UiUtils.formatNumber(cartData.price) : "");
            TextView strikeText = cartViewHolder.offPriceText;
            if (strikeText == null) {
                g8.e_2.j("txtOffPrice");
                throw null;
            }
            // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the old price is struck through. It is
            // set on every bind and never cleared.
            strikeText.setPaintFlags(strikeText.getPaintFlags() | 16);
            TextView typefaceText = cartViewHolder.priceText;
            if (typefaceText == null) {
                g8.e_2.j("txtPrice");
                throw null;
            }
            typefaceText.setTypeface(UiUtils.boldTypeface);
            // The size row shows for either of these two type names and hides otherwise.
            // Visibility is set both ways because holders are recycled.
            if (g8.e_2.a(cartData.productTypeName, "سایز") || g8.e_2.a(cartData.productTypeName, "اندازه")) {
                LinearLayout sizeLayout = cartViewHolder.sizeLayout;
                if (sizeLayout == null) {
                    g8.e_2.j("lnSize");
                    throw null;
                }
                sizeLayout.setVisibility(0);
                TextView sizeText = cartViewHolder.sizeText;
                if (sizeText == null) {
                    g8.e_2.j("txtSize");
                    throw null;
                }
                sizeText.setText(cartData.productTypeValue);
            } else {
                LinearLayout sizeLayout = cartViewHolder.sizeLayout;
                if (sizeLayout == null) {
                    g8.e_2.j("lnSize");
                    throw null;
                }
                sizeLayout.setVisibility(8);
            }
            if (g8.e_2.a(cartData.productTypeName, "رنگ")) {
                LinearLayout colorLayout = cartViewHolder.colorLayout;
                if (colorLayout == null) {
                    g8.e_2.j("lnColor");
                    throw null;
                }
                colorLayout.setVisibility(0);
                RoundedImageView colorImage = cartViewHolder.colorImage;
                if (colorImage == null) {
                    g8.e_2.j("imgColor");
                    throw null;
                }
                // Color.parseColor throws IllegalArgumentException on a malformed colour string,
                // which would abort this bind.
                colorImage.setColorFilter(Color.parseColor(g8.e_2.i(cartData.color, "#")));
                TextView colorText = cartViewHolder.colorText;
                if (colorText == null) {
                    g8.e_2.j("txtColor");
                    throw null;
                }
                colorText.setText(cartData.productTypeValue);
            } else {
                LinearLayout colorLayout = cartViewHolder.colorLayout;
                if (colorLayout == null) {
                    g8.e_2.j("lnColor");
                    throw null;
                }
                colorLayout.setVisibility(8);
            }
            TextView storeNameText = cartViewHolder.storeNameText;
            if (storeNameText == null) {
                g8.e_2.j("txtStoreName");
                throw null;
            }
            storeNameText.setText(cartData.shopName);
            LinearLayout cutLayout = cartViewHolder.cutLayout;
            if (cutLayout == null) {
                g8.e_2.j("lnCut");
                throw null;
            }
            // The divider is hidden only on the last row of a list with more than one item. With 3
            // items, row 2 has none, and a single item keeps its divider.
            cutLayout.setVisibility(i == this.items.size() - 1 && this.items.size() > 1 ? 8 : 0);
            q7.x_2 imageRequest = q7.t_2.d().e(cartData.picture);
            ImageView productImage = cartViewHolder.productImage;
            if (productImage == null) {
                g8.e_2.j("imgProduct");
                throw null;
            }
            imageRequest.a(productImage, null);
            // Logged-in users see the counter when basketCounter > 0, with remove replacing
            // decrease at exactly 1. At 0 only the add button shows. Logged-out users only get the
            // add button made visible, and the counter layout is left as it was.
            if (SessionStore.getLogin()) {
                int basketCounter = cartData.basketCounter;
                if (basketCounter > 0) {
                    TextView productCountText = cartViewHolder.productCountText;
                    if (productCountText == null) {
                        g8.e_2.j("txtProductCount");
                        throw null;
                    }
                    productCountText.setText(String.valueOf(basketCounter));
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
                        g8.e_2.j("lnCounter");
                        throw null;
                    }
                    counterLayout.setVisibility(0);
                } else {
                    cartViewHolder.getAddButton().setVisibility(0);
                    LinearLayout counterLayout = cartViewHolder.counterLayout;
                    if (counterLayout == null) {
                        g8.e_2.j("lnCounter");
                        throw null;
                    }
                    counterLayout.setVisibility(8);
                }
            } else {
                cartViewHolder.getAddButton().setVisibility(0);
            }
            cartViewHolder.getAddButton().setOnClickListener(new CartItemClickListener(this, cartViewHolder, i));
            ImageView increaseImage = cartViewHolder.increaseImage;
            if (increaseImage == null) {
                g8.e_2.j("imgIncrease");
                throw null;
            }
            increaseImage.setOnClickListener(new CartItemActionListener(this, cartViewHolder, i));
            cartViewHolder.getDecreaseButton().setOnClickListener(new CartAddClickListener(this, cartViewHolder, i));
            cartViewHolder.getRemoveButton().setOnClickListener(new CartItemClickListener2(this, cartViewHolder, i));
            LinearLayout clickLayout = cartViewHolder.clickLayout;
            if (clickLayout != null) {
                clickLayout.setOnClickListener(new DispatchClickListener(this, i, 0));
                return;
            } else {
                g8.e_2.j("lnClick");
                throw null;
            }
        }
        if (g8.e_2.a(type, "PURCHASING_PROCESS")) {
            q7.x_2 imageRequest = q7.t_2.d().e(cartData.picture);
            ImageView productImage = cartViewHolder.productImage;
            if (productImage != null) {
                imageRequest.a(productImage, null);
            } else {
                g8.e_2.j("imgProduct");
                throw null;
            }
        }
    }

    /**
     * Applies a server-confirmed count to the row at position. A count of 1 shows remove, above 1
     * shows decrease, and 0 or below drops the item from the list. Afterwards the cart totals are
     * recomputed from all remaining items.
     */
    public static void applyBasketCount(CartAdapter cartAdapter, CartViewHolder cartViewHolder, int count, int position) {
        cartAdapter.items.get(position).basketCounter = count;
        TextView productCountText = cartViewHolder.productCountText;
        if (productCountText == null) {
            g8.e_2.j("txtProductCount");
            throw null;
        }
        productCountText.setText(String.valueOf(count));
        if (count == 1) {
            cartViewHolder.getAddButton().setVisibility(8);
            LinearLayout counterLayout = cartViewHolder.counterLayout;
            if (counterLayout == null) {
                g8.e_2.j("lnCounter");
                throw null;
            }
            counterLayout.setVisibility(0);
            cartViewHolder.getRemoveButton().setVisibility(0);
            cartViewHolder.getDecreaseButton().setVisibility(8);
        } else if (count <= 1) {
            if (count <= 0) {
                cartAdapter.a.c(position);
                cartAdapter.items.remove(position);
            }
        } else {
            cartViewHolder.getAddButton().setVisibility(8);
            LinearLayout counterLayout = cartViewHolder.counterLayout;
            if (counterLayout == null) {
                g8.e_2.j("lnCounter");
                throw null;
            }
            counterLayout.setVisibility(0);
            cartViewHolder.getRemoveButton().setVisibility(8);
            cartViewHolder.getDecreaseButton().setVisibility(0);
        }
        // An empty list switches the cart screen to its empty state and disables the continue
        // button with a grey background.
        if (cartAdapter.items.size() == 0) {
            CartFragment emptyFragment = CartFragment.instance;
            CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(8);
            CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(0);
            CartFragment.InstanceHolder.getInstance().getContinueButton().setClickable(false);
            FancyButton continueButton = CartFragment.InstanceHolder.getInstance().getContinueButton();
            AppSettings appSettings = App.appState;
            continueButton.setBackgroundColor(w.a_2.b(App.AppHelpers.getAppContext(), R.color.color8F90A6));
        }
        CartFragment resetFragment = CartFragment.instance;
        // The totals must be zeroed first because the loop below adds into them.
        CartFragment.InstanceHolder.getInstance().priceOfProducts = 0;
        CartFragment.InstanceHolder.getInstance().discount = 0;
        CartFragment.InstanceHolder.getInstance().totalPrice = 0;
        for (CartData cartData : cartAdapter.items) {
            CartFragment loopFragment = CartFragment.instance;
            CartFragment priceFragment = CartFragment.InstanceHolder.getInstance();
            int priceOfProducts = priceFragment.priceOfProducts;
            // For example, with price 100, finalPrice 80 and basketCounter 2: priceOfProducts +=
            // 200, discount += 40 and totalPrice += 160. The sums are int and wrap past
            // Integer.MAX_VALUE.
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
        // Posted 300 ms later on the main looper, after the totals above are set.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCartTask(cartAdapter, cartViewHolder), 300L);
    }

    /**
     * Toggles all four count buttons together. The callback passes true to restore them after a
     * failed or unparseable update.
     */
    public static void setButtonsClickable(CartViewHolder cartViewHolder, boolean clickable) {
        cartViewHolder.getAddButton().setClickable(clickable);
        ImageView increaseImage = cartViewHolder.increaseImage;
        if (increaseImage == null) {
            g8.e_2.j("imgIncrease");
            throw null;
        }
        increaseImage.setClickable(clickable);
        cartViewHolder.getRemoveButton().setClickable(clickable);
        cartViewHolder.getDecreaseButton().setClickable(clickable);
    }
}
