package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.logging.Logger;
import app.ui2.HomeFragment;
import app.util.JsonHelper;

import com.norvara.R;
import com.norvara.config.App;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.e_2 {
    public final Activity activity;
    public final List<ProductData> items;
    public final String listType;

    public final void updateBasket(String shopProductID, String shopProductMetaID, String type,
                                   int counter, ProductViewHolder productViewHolder, boolean force) {
        Logger.log(g8.e_2.i(listType, "updateBasket ==> typeWork: "));
        Logger.log(g8.e_2.i(shopProductID, "updateBasket ==> shopProductID: "));
        Logger.log(g8.e_2.i(shopProductMetaID, "updateBasket ==> shopProductMetaID: "));
        Logger.log(g8.e_2.i(type, "updateBasket ==> type: "));
        String url = ApiEndpoints.updateBasketUrl;
        z0.c_2.d_2 requestBuilder = new z0.c_2.d_2<>(url);
        String str = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        str = !JsonHelper.checkParam(requestBuilder.e, str, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        requestBuilder.e.put(str, password);
        requestBuilder.e.put("shop_product_id", shopProductID);
        requestBuilder.e.put("shop_product_meta_id", shopProductMetaID);
        requestBuilder.e.put("type", type);
        requestBuilder.a = 2;
        new z0.c_2<>(requestBuilder).d(new BasketUpdateCallback(counter, productViewHolder,
                this, shopProductID, shopProductMetaID, type, force));
    }

    public ProductAdapter(Activity activity, ArrayList data, String str) {
        g8.e_2.e(activity, "activity");
        g8.e_2.e(data, "allData");
        this.activity = activity;
        this.items = data;
        this.listType = str;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i2 = R.layout.item_product_gridy;
        String str = this.listType;
        switch (str.hashCode()) {
            case -2012462595:
                if (!str.equals("HOME_LIST_THREE")) {
                    break;
                }
                i2 = R.layout.item_product_horizontal;
                break;
            case -1727896377:
                if (!str.equals("HOME_LIST_FOUR")) {
                    break;
                }
                i2 = R.layout.item_product_horizontal;
                break;
            case -1718297979:
                if (!str.equals("HOME_LIST_ONE")) {
                    break;
                }
                i2 = R.layout.item_product_horizontal;
                break;
            case -1718292885:
                if (!str.equals("HOME_LIST_TWO")) {
                    break;
                }
                i2 = R.layout.item_product_horizontal;
                break;
            case -742775872:
                if (!str.equals("PRODUCT_FRAGMENT")) {
                    break;
                }
                i2 = R.layout.item_product_gridy;
                break;
            case 255489245:
                if (!str.equals("HOME_AMAZING")) {
                    break;
                }
                i2 = R.layout.item_special_seal;
                break;
            case 482943450:
                if (!str.equals("PIN_FRAGMENT")) {
                    break;
                }
                i2 = R.layout.item_product_grid;
                break;
            case 777877389:
                if (!str.equals("PRODUCT_DETAIL_RELATED")) {
                    break;
                }
                i2 = R.layout.item_product_horizontal;
                break;
            case 947080206:
                if (!str.equals("STORE_FRAGMENT")) {
                    break;
                }
                i2 = R.layout.item_product_gridy;
                break;
        }
        View inflate = from.inflate(i2, parent, false);
        g8.e_2.d(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        return new ProductViewHolder(inflate);
    }

    @Override
    public final void d(RecyclerView.z_2 viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        ProductData productData = this.items.get(i);
        String str = this.listType;
        switch (str) {
            case "HOME_LIST_THREE":
            case "HOME_LIST_FOUR":
            case "HOME_LIST_ONE":
            case "HOME_LIST_TWO":
            case "PRODUCT_FRAGMENT":
            case "PIN_FRAGMENT":
            case "PRODUCT_DETAIL_RELATED":
            case "STORE_FRAGMENT": {
                ProductData productData2 = this.items.get(i);
                if (g8.e_2.a(this.listType, "PIN_FRAGMENT")) {
                    productViewHolder.getAddToBasket().setVisibility(View.GONE);
                    productViewHolder.getCounterLayout().setVisibility(View.GONE);
                    ImageView imgIncrease = productViewHolder.increaseImage;
                    if (imgIncrease == null) {
                        g8.e_2.j("imgIncrease");
                        throw null;
                    }
                    imgIncrease.setVisibility(View.GONE);
                    TextView txtProductCount = productViewHolder.productCount;

                    if (txtProductCount == null) {
                        g8.e_2.j("txtProductCount");
                        throw null;
                    }
                    txtProductCount.setVisibility(View.GONE);
                    productViewHolder.getRemoveImage().setVisibility(View.GONE);
                    productViewHolder.getDecreaseImage().setVisibility(View.GONE);
                }
                if (g8.e_2.a(this.listType, "PIN_FRAGMENT") || g8.e_2.a(this.listType, "PRODUCT_FRAGMENT") || g8.e_2.a(this.listType, "STORE_FRAGMENT") || m8.i_2.k(this.listType, "HOME_LIST") || g8.e_2.a(this.listType, "PRODUCT_DETAIL_RELATED")) {
                    if (g8.e_2.a(productData2.labelText, "") || g8.e_2.a(productData2.labelText, "null")) {
                        productViewHolder.getLabel().setVisibility(View.GONE);
                    } else {
                        productViewHolder.getLabel().setText(productData2.labelText);
                        productViewHolder.getLabel().setVisibility(View.VISIBLE);
                        productViewHolder.getLabel().setOnClickListener(new DispatchClickListener(this, i, 1));
                    }
                }
                productViewHolder.getLabel().setVisibility(Integer.parseInt(productData2.cardDiscount) > 0 || (!g8.e_2.a(productData2.labelId, "") && !g8.e_2.a(productData2.labelId, "null")) ? View.VISIBLE : View.GONE);
                TextView label = productViewHolder.getLabel();
                if (Integer.parseInt(productData2.cardDiscount) > 0) {
                    label.setText(App.Companion.getAppContext().getString(R.string.discountForBonizCard));
                } else {
                    label.setText(!g8.e_2.a(productData2.labelId, "") && !g8.e_2.a(productData2.labelId, "null") ? productData2.labelText : "");
                }
                productViewHolder.getLabel().setTextSize(Integer.parseInt(productData2.cardDiscount) > 0 ? 10.0f : 12.0f);
                View label2 = productViewHolder.getLabel();
                Context appContext = App.Companion.getAppContext();
                label2.setBackground(w.a_2.c_2.b(appContext,
                        Integer.parseInt(productData2.cardDiscount) > 0 ? R.drawable.ln_label_red : R.drawable.ln_label));
                TextView offPrice = productViewHolder.getOffPrice();
                offPrice.setPaintFlags(offPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (g8.e_2.a(this.listType, "PRODUCT_FRAGMENT") || m8.i_2.k(this.listType, "HOME_LIST")) {
                    productViewHolder.getStoreName().setText(App.Companion.getAppContext().getString(R.string.seller) + " " + productData2.shopName);
                    productViewHolder.getStoreName().setVisibility(0);
                    productViewHolder.getPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    productViewHolder.getOffPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    TextView txtCurrency = productViewHolder.currency;
                    if (txtCurrency == null) {
                        g8.e_2.j("txtCurrency");
                        throw null;
                    }
                    txtCurrency.setVisibility(productData2.productCount == 0 ? 8 : 0);
                } else if (g8.e_2.a(this.listType, "STORE_FRAGMENT")) {
                    productViewHolder.getStoreName().setText("");
                    productViewHolder.getStoreName().setVisibility(8);
                    productViewHolder.getPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    productViewHolder.getOffPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    TextView txtCurrency = productViewHolder.currency;
                    if (txtCurrency == null) {
                        g8.e_2.j("txtCurrency");
                        throw null;
                    }
                    txtCurrency.setVisibility(productData2.productCount == 0 ? 8 : 0);
                }
                TextView textView = productViewHolder.productName;
                if (textView == null) {
                    g8.e_2.j("txtProductName");
                    throw null;
                }
                textView.setText(productData2.title);
                productViewHolder.getPrice().setText(UiUtils.formatNumber(Integer.parseInt(productData2.finalPrice)));
                TextView offPrice2 = productViewHolder.getOffPrice();
                offPrice2.setText(Integer.parseInt(productData2.cardDiscount) > 0 || Integer.parseInt(productData2.discount) > 0 ? UiUtils.formatNumber(Integer.parseInt(productData2.price)) : "");
                q7.x_2 imageRequest = q7.t_2.d().e(productData2.picture);
                ImageView imgProduct = productViewHolder.productImage;
                if (imgProduct == null) {
                    g8.e_2.j("imgProduct");
                    throw null;
                }
                imageRequest.a(imgProduct, null);
                offPrice2 = productViewHolder.getOffPrice();
                offPrice2.setPaintFlags(productViewHolder.getDiscount().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView textView2 = productViewHolder.rate;
                if (textView2 == null) {
                    g8.e_2.j("txtRate");
                    throw null;
                }
                textView2.setText(productData2.rank);
                ImageView imageView = productViewHolder.pinImage;
                if (imageView == null) {
                    g8.e_2.j("imgPin");
                    throw null;
                }
                imageView.setColorFilter(productData2.isBookmark ? w.a_2.b(App.Companion.getAppContext(), R.color.mainColor) : Color.parseColor("#130F26"));
                if (Integer.parseInt(productData2.discount) > 99 || Integer.parseInt(productData2.discount) == 0) {
                    productViewHolder.getDiscount().setVisibility(8);
                } else {
                    int parseInt = Integer.parseInt(productData2.price) - Integer.parseInt(productData2.finalPrice);
                    TextView discount = productViewHolder.getDiscount();
                    double priceValue = Double.parseDouble(productData2.price);
                    discount.setText(g8.e_2.i(Integer.valueOf(100 - (int) ((priceValue - parseInt) / priceValue * 100)), "%"));
                    productViewHolder.getDiscount().setVisibility(0);
                }
                textView2 = productViewHolder.productCount;
                if (textView2 == null) {
                    g8.e_2.j("txtProductCount");
                    throw null;
                }
                textView2.setText(String.valueOf(productData2.basketCounter));
                if (productData2.basketCounter >= 1) {
                    productViewHolder.getAddToBasket().setVisibility(View.GONE);
                    productViewHolder.getCounterLayout().setVisibility(0);
                } else {
                    productViewHolder.getAddToBasket().setVisibility(0);
                    productViewHolder.getCounterLayout().setVisibility(View.GONE);
                }
                if (productData2.productCount == 0) {
                    TextView textView3 = productViewHolder.availability;
                    if (textView3 == null) {
                        g8.e_2.j("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView3.setText(App.Companion.getAppContext().getString(R.string.unavailable));
                    productViewHolder.getAddToBasket().setEnabled(false);
                    productViewHolder.getAddToBasket().setClickable(false);
                    productViewHolder.getAddToBasket().setVisibility(View.GONE);
                    TextView textView4 = productViewHolder.availability;
                    if (textView4 == null) {
                        g8.e_2.j("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView4.setVisibility(0);
                } else {
                    TextView textView5 = productViewHolder.availability;
                    if (textView5 == null) {
                        g8.e_2.j("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView5.setText(App.Companion.getAppContext().getString(R.string.addToBasket));
                    productViewHolder.getAddToBasket().setEnabled(true);
                    productViewHolder.getAddToBasket().setClickable(true);
                    productViewHolder.getAddToBasket().setVisibility(0);
                    TextView textView6 = productViewHolder.availability;
                    if (textView6 == null) {
                        g8.e_2.j("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView6.setVisibility(View.GONE);
                    if (!SessionStore.getLogin()) {
                        productViewHolder.getAddToBasket().setVisibility(0);
                    } else if (productData2.basketCounter <= 0) {
                        productViewHolder.getAddToBasket().setVisibility(0);
                        productViewHolder.getCounterLayout().setVisibility(View.GONE);
                    } else {
                        TextView txtProductCount2 = productViewHolder.productCount;
                        if (txtProductCount2 == null) {
                            g8.e_2.j("txtProductCount");
                            throw null;
                        }
                        txtProductCount2.setText(String.valueOf(productData2.basketCounter));
                        if (productData2.basketCounter == 1) {
                            productViewHolder.getRemoveImage().setVisibility(0);
                            productViewHolder.getDecreaseImage().setVisibility(View.GONE);
                        } else {
                            productViewHolder.getRemoveImage().setVisibility(View.GONE);
                            productViewHolder.getDecreaseImage().setVisibility(0);
                        }
                        productViewHolder.getAddToBasket().setVisibility(View.GONE);
                        productViewHolder.getCounterLayout().setVisibility(0);
                    }
                }
                productViewHolder.getAddToBasket().setOnClickListener(new ProductSelectOneClickListener(this, productViewHolder, i));
                ImageView imgIncrease2 = productViewHolder.increaseImage;
                if (imgIncrease2 == null) {
                    g8.e_2.j("imgIncrease");
                    throw null;
                }
                imgIncrease2.setOnClickListener(new ProductSelectOneCopyClickListener(this, productViewHolder, i));
                productViewHolder.getDecreaseImage().setOnClickListener(new ProductSelectTwoClickListener(this, productViewHolder, i));
                productViewHolder.getRemoveImage().setOnClickListener(new ProductClickListener(this, productViewHolder, i));
                break;
            }
            case "HOME_AMAZING": {
                ViewGroup.MarginLayoutParams params = ViewUtils.createWeightedParams(ViewUtils.dpToPx(190), -2);
                params.setMargins(ViewUtils.dpToPx(i == this.items.size() - 1 ? ViewUtils.dpToPx(5) : ViewUtils.dpToPx(0)), ViewUtils.dpToPx(15), ViewUtils.dpToPx(15), ViewUtils.dpToPx(15));
                params.setLayoutDirection(1);
                CardView cdClick = productViewHolder.cardClick;
                if (cdClick == null) {
                    g8.e_2.j("cdClick");
                    throw null;
                }
                cdClick.setLayoutParams(params);

                TextView textView8 = productViewHolder.productName;
                if (textView8 == null) {
                    g8.e_2.j("txtProductName");
                    throw null;
                }
                textView8.setText(productData.title);

                TextView txtUnavailable = productViewHolder.unavailable;
                if (txtUnavailable == null) {
                    g8.e_2.j("txtUnavailable");
                    throw null;
                }
                int productCount2 = productData.productCount;
                txtUnavailable.setVisibility((productCount2 <= 0 && productCount2 != -123) ? View.VISIBLE : View.GONE);

                LinearLayout lnPrice = productViewHolder.priceLayout;
                if (lnPrice == null) {
                    g8.e_2.j("lnPrice");
                    throw null;
                }
                int productCount3 = productData.productCount;
                lnPrice.setVisibility((productCount3 > 0 || productCount3 == -123) ? View.VISIBLE : View.GONE);

                productViewHolder.getLabel().setVisibility(Integer.parseInt(productData.cardDiscount) > 0 || (!g8.e_2.a(productData.labelId, "") && !g8.e_2.a(productData.labelId, "null")) ? View.VISIBLE : View.GONE);
                TextView label3 = productViewHolder.getLabel();
                if (Integer.parseInt(productData.cardDiscount) > 0) {
                    label3.setText(App.Companion.getAppContext().getString(R.string.discountForBonizCard));
                } else {
                    label3.setText(!g8.e_2.a(productData.labelId, "") && !g8.e_2.a(productData.labelId, "null") ? productData.labelText : "");
                }

                productViewHolder.getLabel().setBackground(w.a_2.c_2.b(App.Companion.getAppContext(),
                        Integer.parseInt(productData.cardDiscount) > 0 ? R.drawable.ln_label_red : R.drawable.ln_label));
                productViewHolder.getStoreName().setText(App.Companion.getAppContext().getString(R.string.seller) + " " + productData.shopName);
                productViewHolder.getPrice().setText(UiUtils.formatNumber(Integer.parseInt(productData.finalPrice)));

                TextView offPrice3 = productViewHolder.getOffPrice();
                offPrice3.setText(Integer.parseInt(productData.cardDiscount) > 0 || Integer.parseInt(productData.discount) > 0 ? UiUtils.formatNumber(Integer.parseInt(productData.price)) : "");

                offPrice3 = productViewHolder.getOffPrice();
                offPrice3.setPaintFlags(productViewHolder.getOffPrice().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                int price2 = (Integer.parseInt(productData.price) - Integer.parseInt(productData.finalPrice));
                TextView discount2 = productViewHolder.getDiscount();
                double priceValue = Double.parseDouble(productData.price);
                discount2.setText(g8.e_2.i(Integer.valueOf(100 - (int) ((priceValue - price2) / priceValue * 100)), "%"));
                productViewHolder.getDiscount().setVisibility(0);
                TextView discount3 = productViewHolder.getDiscount();
                discount3.setTypeface(UiUtils.boldTypeface);
                offPrice3 = productViewHolder.getPrice();
                offPrice3.setTypeface(UiUtils.boldTypeface);
                q7.x_2 imageRequest = q7.t_2.d().e(productData.picture);
                ImageView imgProduct = productViewHolder.productImage;
                if (imgProduct == null) {
                    g8.e_2.j("imgProduct");
                    throw null;
                }
                imageRequest.a(imgProduct, null);

                n8.r_2 dispatcher = n8.l_2.a;
                z7.e_2 scopeContext = dispatcher;
                n8.v_2.b_2 jobKey = n8.v_2.d;
                // The scope gets a new job when the context has none
                if (dispatcher.b(jobKey) == null) {
                    scopeContext = dispatcher.E(new n8.y_2(null));
                }
                o8.c_2 scope = new o8.c_2(scopeContext);
                if (productData.timeSale.active) {
                    ((ProductData) HomeFragment.amazingProducts.get(i)).timeSale.active = false;
                    ProductData item2 = this.items.get(i);

                    productData.timeSale.active = false;
                    item2.timeSale.active = false;

                    n8.v_2 job = scopeContext.b(jobKey);
                    if (job == null) {
                        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
                    }
                    job.s(null);
                }
                TextView label4 = productViewHolder.getLabel();
                label4.setOnClickListener(new CategoryClickListener(this, i));
                break;
            }
            default:
                break;
        }
        CardView cardClick = productViewHolder.cardClick;
        if (cardClick == null) {
            g8.e_2.j("cdClick");
            throw null;
        }
        cardClick.setOnClickListener(new ProductDetailClickListener(this, i));
    }

    public static final void updateItemCount(ProductAdapter productAdapter, ProductViewHolder productViewHolder, int count, int position) {
        ProductData productData = (ProductData) productAdapter.items.get(position);
        productData.basketCounter = count;
        TextView txtProductCount = productViewHolder.productCount;
        if (txtProductCount == null) {
            g8.e_2.j("txtProductCount");
            throw null;
        }
        txtProductCount.setText(String.valueOf(count));
        if (count == 1) {
            productViewHolder.getAddToBasket().setVisibility(View.GONE);
            productViewHolder.getCounterLayout().setVisibility(0);
            productViewHolder.getRemoveImage().setVisibility(0);
            productViewHolder.getDecreaseImage().setVisibility(View.GONE);
        } else if (count > 1) {
            productViewHolder.getAddToBasket().setVisibility(View.GONE);
            productViewHolder.getCounterLayout().setVisibility( View.VISIBLE);
            productViewHolder.getRemoveImage().setVisibility(View.GONE);
            productViewHolder.getDecreaseImage().setVisibility(View.VISIBLE);
        } else if (count <= 0) {
            productViewHolder.getAddToBasket().setVisibility(View.VISIBLE);
            productViewHolder.getCounterLayout().setVisibility(View.GONE);
            productViewHolder.getAddToBasket().setVisibility(View.VISIBLE);
            productViewHolder.getCounterLayout().setVisibility( View.GONE);
        }
        setButtonsClickable(productViewHolder, true);
    }

    public static void setButtonsClickable(ProductViewHolder holder, boolean z) {
        holder.getAddToBasket().setClickable(z);
        ImageView imgIncrease = holder.increaseImage;
        if (imgIncrease != null) {
            imgIncrease.setClickable(z);
            holder.getRemoveImage().setClickable(z);
            holder.getDecreaseImage().setClickable(z);
            return;
        }
        g8.e_2.j("imgIncrease");
        throw null;
    }

    public final class ProductViewHolder extends RecyclerView.z_2 {
        public TextView productName;
        public ImageView productImage;
        public ImageView addToBasket;
        public ImageView decreaseImage;
        public TextView productCount;
        public ImageView increaseImage;
        public CardView cardClick;
        public TextView offPrice;
        public TextView price;
        public LinearLayout counterLayout;
        public ImageView removeImage;
        public ImageView pinImage;
        public TextView discount;
        public TextView rate;
        public TextView availability;
        public TextView label;
        public TextView storeName;
        public TextView currency;
        public TextView unavailable;
        public LinearLayout priceLayout;

        public ProductViewHolder(View view) {
            super(view);
            final String listType = ProductAdapter.this.listType;
            switch (listType) {
                case "HOME_LIST_THREE":
                case "HOME_LIST_FOUR":
                case "HOME_LIST_ONE":
                case "HOME_LIST_TWO":
                case "PRODUCT_FRAGMENT":
                case "PRODUCT_DETAIL_RELATED":
                case "STORE_FRAGMENT": {
                    View cardClickView = view.findViewById(R.id.cdClick);
                    g8.e_2.d(cardClickView, "itemView.findViewById(R.id.cdClick)");
                    cardClick = (CardView) cardClickView;
                    TextView productNameView = view.findViewById(R.id.txtProductName);
                    g8.e_2.d(productNameView, "itemView.findViewById(R.id.txtProductName)");
                    productName = productNameView;
                    ImageView productImgView = view.findViewById(R.id.imgProduct);
                    g8.e_2.d(productImgView, "itemView.findViewById(R.id.imgProduct)");
                    productImage = productImgView;
                    TextView offPriceView = view.findViewById(R.id.txtOffPrice);
                    g8.e_2.d(offPriceView, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = offPriceView;
                    TextView priceView = view.findViewById(R.id.txtPrice);
                    g8.e_2.d(priceView, "itemView.findViewById(R.id.txtPrice)");
                    price = priceView;
                    ImageView btnAddToBasketView = view.findViewById(R.id.btnAddToBasket);
                    g8.e_2.d(btnAddToBasketView, "itemView.findViewById(R.id.btnAddToBasket)");
                    addToBasket = btnAddToBasketView;
                    LinearLayout lnCounterView = view.findViewById(R.id.lnCounter);
                    g8.e_2.d(lnCounterView, "itemView.findViewById(R.id.lnCounter)");
                    counterLayout = lnCounterView;
                    ImageView increaseImgView = view.findViewById(R.id.imgIncrease);
                    g8.e_2.d(increaseImgView, "itemView.findViewById(R.id.imgIncrease)");
                    increaseImage = increaseImgView;
                    TextView productCountView = view.findViewById(R.id.txtProductCount);
                    g8.e_2.d(productCountView, "itemView.findViewById(R.id.txtProductCount)");
                    productCount = productCountView;
                    ImageView decreaseImgView = view.findViewById(R.id.imgDecrease);
                    g8.e_2.d(decreaseImgView, "itemView.findViewById(R.id.imgDecrease)");
                    decreaseImage = decreaseImgView;
                    ImageView removeImgView = view.findViewById(R.id.imgRemove);
                    g8.e_2.d(removeImgView, "itemView.findViewById(R.id.imgRemove)");
                    removeImage = removeImgView;
                    ImageView pinImgView = view.findViewById(R.id.imgPin);
                    g8.e_2.d(pinImgView, "itemView.findViewById(R.id.imgPin)");
                    pinImage = pinImgView;
                    TextView discountView = view.findViewById(R.id.txtDiscount);
                    g8.e_2.d(discountView, "itemView.findViewById(R.id.txtDiscount)");
                    discount = discountView;
                    TextView rateView = view.findViewById(R.id.txtRate);
                    g8.e_2.d(rateView, "itemView.findViewById(R.id.txtRate)");
                    rate = rateView;
                    TextView availabilityView2 = view.findViewById(R.id.txtIsOrNotAvailable);
                    g8.e_2.d(availabilityView2, "itemView.findViewById(R.id.txtIsOrNotAvailable)");
                    availability = availabilityView2;
                    TextView labelView = view.findViewById(R.id.txtLabel);
                    g8.e_2.d(labelView, "itemView.findViewById(R.id.txtLabel)");
                    label = labelView;
                    TextView storeNameView = view.findViewById(R.id.txtStoreName);
                    g8.e_2.d(storeNameView, "itemView.findViewById(R.id.txtStoreName)");
                    storeName = storeNameView;
                    View currencyView = view.findViewById(R.id.txtCurrency);
                    g8.e_2.d(currencyView, "itemView.findViewById(R.id.txtCurrency)");
                    currency = (TextView) currencyView;
                    return;
                }
                case "CART_FRAGMENT": {
                    View productNameView = view.findViewById(R.id.txtProductName);
                    g8.e_2.d(productNameView, "itemView.findViewById(R.id.txtProductName)");
                    productName = (TextView) productNameView;
                    View productImageView = view.findViewById(R.id.imgProduct);
                    g8.e_2.d(productImageView, "itemView.findViewById(R.id.imgProduct)");
                    productImage = (ImageView) productImageView;
                    View lnColorView = view.findViewById(R.id.lnColor);
                    g8.e_2.d(lnColorView, "itemView.findViewById(R.id.lnColor)");
                    LinearLayout lnColor = (LinearLayout) lnColorView;
                    View imageColorView = view.findViewById(R.id.imgColor);
                    g8.e_2.d(imageColorView, "itemView.findViewById(R.id.imgColor)");
                    RoundedImageView imgColor = (RoundedImageView) imageColorView;
                    View txtColorView = view.findViewById(R.id.txtColor);
                    g8.e_2.d(txtColorView, "itemView.findViewById(R.id.txtColor)");
                    TextView textColor = (TextView) txtColorView;
                    View lnSizeView = view.findViewById(R.id.lnSize);
                    g8.e_2.d(lnSizeView, "itemView.findViewById(R.id.lnSize)");
                    LinearLayout lnSize = (LinearLayout) lnSizeView;
                    View txtSizeView = view.findViewById(R.id.txtSize);
                    g8.e_2.d(txtSizeView, "itemView.findViewById(R.id.txtSize)");
                    TextView txtSize = (TextView) txtSizeView;
                    View lnGuaranteeAndOriginalView = view.findViewById(R.id.lnGuaranteeAndOriginal);
                    g8.e_2.d(lnGuaranteeAndOriginalView, "itemView.findViewById(R.id.lnGuaranteeAndOriginal)");
                    LinearLayout lnGuaranteeAndOriginal = (LinearLayout) lnGuaranteeAndOriginalView;
                    View storeNameView2 = view.findViewById(R.id.txtStoreName);
                    g8.e_2.d(storeNameView2, "itemView.findViewById(R.id.txtStoreName)");
                    storeName = (TextView) storeNameView2;
                    View offPriceView2 = view.findViewById(R.id.txtOffPrice);
                    g8.e_2.d(offPriceView2, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = (TextView) offPriceView2;
                    View priceView2 = view.findViewById(R.id.txtPrice);
                    g8.e_2.d(priceView2, "itemView.findViewById(R.id.txtPrice)");
                    price = (TextView) priceView2;
                    View addToBasketView = view.findViewById(R.id.btnAddToBasket);
                    g8.e_2.d(addToBasketView, "itemView.findViewById(R.id.btnAddToBasket)");
                    addToBasket = (ImageView) addToBasketView;
                    View counterLayoutView = view.findViewById(R.id.lnCounter);
                    g8.e_2.d(counterLayoutView, "itemView.findViewById(R.id.lnCounter)");
                    counterLayout = (LinearLayout) counterLayoutView;
                    View increaseImage2 = view.findViewById(R.id.imgIncrease);
                    g8.e_2.d(increaseImage2, "itemView.findViewById(R.id.imgIncrease)");
                    increaseImage = (ImageView) increaseImage2;
                    View productCount2 = view.findViewById(R.id.txtProductCount);
                    g8.e_2.d(productCount2, "itemView.findViewById(R.id.txtProductCount)");
                    productCount = (TextView) productCount2;
                    View decImg = view.findViewById(R.id.imgDecrease);
                    g8.e_2.d(decImg, "itemView.findViewById(R.id.imgDecrease)");
                    decreaseImage = (ImageView) decImg;
                    View removeImg = view.findViewById(R.id.imgRemove);
                    g8.e_2.d(removeImg, "itemView.findViewById(R.id.imgRemove)");
                    removeImage = (ImageView) removeImg;
                    View pinImg = view.findViewById(R.id.imgPin);
                    g8.e_2.d(pinImg, "itemView.findViewById(R.id.imgPin)");
                    pinImage = (ImageView) pinImg;
                    View discountView2 = view.findViewById(R.id.txtDiscount);
                    g8.e_2.d(discountView2, "itemView.findViewById(R.id.txtDiscount)");
                    discount = (TextView) discountView2;
                    View rateView2 = view.findViewById(R.id.txtRate);
                    g8.e_2.d(rateView2, "itemView.findViewById(R.id.txtRate)");
                    rate = (TextView) rateView2;
                    return;
                }
                case "HOME_AMAZING": {
                    View cardClickView = view.findViewById(R.id.cdClick);
                    g8.e_2.d(cardClickView, "itemView.findViewById(R.id.cdClick)");
                    cardClick = (CardView) cardClickView;
                    View productImgView = view.findViewById(R.id.imgProduct);
                    g8.e_2.d(productImgView, "itemView.findViewById(R.id.imgProduct)");
                    productImage = (ImageView) productImgView;
                    View productNameView2 = view.findViewById(R.id.txtProductName);
                    g8.e_2.d(productNameView2, "itemView.findViewById(R.id.txtProductName)");
                    productName = (TextView) productNameView2;
                    View offPriceView3 = view.findViewById(R.id.txtOffPrice);
                    g8.e_2.d(offPriceView3, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = (TextView) offPriceView3;
                    View priceView3 = view.findViewById(R.id.txtPrice);
                    g8.e_2.d(priceView3, "itemView.findViewById(R.id.txtPrice)");
                    price = (TextView) priceView3;
                    View secondView = view.findViewById(R.id.txtSecond);
                    g8.e_2.d(secondView, "itemView.findViewById(R.id.txtSecond)");
                    TextView txtSecond = (TextView) secondView;
                    View minuteView = view.findViewById(R.id.txtMinute);
                    g8.e_2.d(minuteView, "itemView.findViewById(R.id.txtMinute)");
                    TextView txtMinute = (TextView) minuteView;
                    View hourView = view.findViewById(R.id.txtHour);
                    g8.e_2.d(hourView, "itemView.findViewById(R.id.txtHour)");
                    TextView txtHour = (TextView) hourView;
                    View dayView = view.findViewById(R.id.txtDay);
                    g8.e_2.d(dayView, "itemView.findViewById(R.id.txtDay)");
                    TextView txtDay = (TextView) dayView;
                    View discountView3 = view.findViewById(R.id.txtDiscount);
                    g8.e_2.d(discountView3, "itemView.findViewById(R.id.txtDiscount)");
                    discount = (TextView) discountView3;
                    View labelView2 = view.findViewById(R.id.txtLabel);
                    g8.e_2.d(labelView2, "itemView.findViewById(R.id.txtLabel)");
                    label = (TextView) labelView2;
                    View storeNameView3 = view.findViewById(R.id.txtStoreName);
                    g8.e_2.d(storeNameView3, "itemView.findViewById(R.id.txtStoreName)");
                    storeName = (TextView) storeNameView3;
                    View unavailableView = view.findViewById(R.id.txtUnavailable);
                    g8.e_2.d(unavailableView, "itemView.findViewById(R.id.txtUnavailable)");
                    unavailable = (TextView) unavailableView;
                    View priceLayoutView = view.findViewById(R.id.lnPrice);
                    g8.e_2.d(priceLayoutView, "itemView.findViewById(R.id.lnPrice)");
                    priceLayout = (LinearLayout) priceLayoutView;
                    return;
                }
                case "PIN_FRAGMENT": {
                    View cardClickView2 = view.findViewById(R.id.cdClick);
                    g8.e_2.d(cardClickView2, "itemView.findViewById(R.id.cdClick)");
                    cardClick = (CardView) cardClickView2;
                    View productNameView3 = view.findViewById(R.id.txtProductName);
                    g8.e_2.d(productNameView3, "itemView.findViewById(R.id.txtProductName)");
                    productName = (TextView) productNameView3;
                    View productImgView2 = view.findViewById(R.id.imgProduct);
                    g8.e_2.d(productImgView2, "itemView.findViewById(R.id.imgProduct)");
                    productImage = (ImageView) productImgView2;
                    View offPriceView4 = view.findViewById(R.id.txtOffPrice);
                    g8.e_2.d(offPriceView4, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = (TextView) offPriceView4;
                    View priceView4 = view.findViewById(R.id.txtPrice);
                    g8.e_2.d(priceView4, "itemView.findViewById(R.id.txtPrice)");
                    price = (TextView) priceView4;
                    View addToBasketView2 = view.findViewById(R.id.btnAddToBasket);
                    g8.e_2.d(addToBasketView2, "itemView.findViewById(R.id.btnAddToBasket)");
                    addToBasket = (ImageView) addToBasketView2;
                    View counterLayoutView2 = view.findViewById(R.id.lnCounter);
                    g8.e_2.d(counterLayoutView2, "itemView.findViewById(R.id.lnCounter)");
                    counterLayout = (LinearLayout) counterLayoutView2;
                    View increaseImage3 = view.findViewById(R.id.imgIncrease);
                    g8.e_2.d(increaseImage3, "itemView.findViewById(R.id.imgIncrease)");
                    increaseImage = (ImageView) increaseImage3;
                    View productCountView2 = view.findViewById(R.id.txtProductCount);
                    g8.e_2.d(productCountView2, "itemView.findViewById(R.id.txtProductCount)");
                    productCount = (TextView) productCountView2;
                    View decreaseImage2 = view.findViewById(R.id.imgDecrease);
                    g8.e_2.d(decreaseImage2, "itemView.findViewById(R.id.imgDecrease)");
                    decreaseImage = (ImageView) decreaseImage2;
                    View removeImage2 = view.findViewById(R.id.imgRemove);
                    g8.e_2.d(removeImage2, "itemView.findViewById(R.id.imgRemove)");
                    removeImage = (ImageView) removeImage2;
                    View pinImage2 = view.findViewById(R.id.imgPin);
                    g8.e_2.d(pinImage2, "itemView.findViewById(R.id.imgPin)");
                    pinImage = (ImageView) pinImage2;
                    View txtDiscountView = view.findViewById(R.id.txtDiscount);
                    g8.e_2.d(txtDiscountView, "itemView.findViewById(R.id.txtDiscount)");
                    discount = (TextView) txtDiscountView;
                    View txtRateView = view.findViewById(R.id.txtRate);
                    g8.e_2.d(txtRateView, "itemView.findViewById(R.id.txtRate)");
                    rate = (TextView) txtRateView;
                    View txtAvailabilityView = view.findViewById(R.id.txtIsOrNotAvailable);
                    g8.e_2.d(txtAvailabilityView, "itemView.findViewById(R.id.txtIsOrNotAvailable)");
                    availability = (TextView) txtAvailabilityView;
                    View txtLabelView = view.findViewById(R.id.txtLabel);
                    g8.e_2.d(txtLabelView, "itemView.findViewById(R.id.txtLabel)");
                    label = (TextView) txtLabelView;
                    return;
                }
                default:
                    return;
            }
        }

        public final ImageView getAddToBasket() {
            ImageView addToBasket2 = addToBasket;
            if (addToBasket2 != null) {
                return addToBasket2;
            }
            g8.e_2.j( "btnAddToBasket");
            throw null;
        }

        public final ImageView getDecreaseImage() {
            ImageView decreaseImage2 = decreaseImage;
            if (decreaseImage2 != null) {
                return decreaseImage2;
            }
            g8.e_2.j( "imgDecrease");
            throw null;
        }

        public final ImageView getRemoveImage() {
            ImageView removeImage2 = removeImage;
            if (removeImage2 != null) {
                return removeImage2;
            }
            g8.e_2.j( "imgRemove");
            throw null;
        }

        public final LinearLayout getCounterLayout() {
            LinearLayout counterLayout2 = counterLayout;

            if (counterLayout2 != null) {
                return counterLayout2;
            }
            g8.e_2.j( "lnCounter");
            throw null;
        }

        public final TextView getDiscount() {
            if (discount !=  null) {
                return discount;
            }
            g8.e_2.j( "txtDiscount");
            throw null;
        }

        public final TextView getLabel() {
            TextView txtLabel = label;
            if (txtLabel != null) {
                return txtLabel;
            }
            g8.e_2.j( "txtLabel");
            throw null;
        }

        public final TextView getOffPrice() {
            if (offPrice !=  null) {
                return offPrice;
            }
            g8.e_2.j( "txtOffPrice");
            throw null;
        }

        public final TextView getPrice() {
            if (price !=  null) {
                return price;
            }
            g8.e_2.j( "txtPrice");
            throw null;
        }

        public final TextView getStoreName() {
            TextView txtStoreName = storeName;
            if (txtStoreName != null) {
                return txtStoreName;
            }
            g8.e_2.j( "txtStoreName");
            throw null;
        }
    }
}
