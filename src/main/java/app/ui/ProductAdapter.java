/*
 * Binds a list of product records into RecyclerView cards whose layout, bound views and bind logic
 * all depend on the listType string given at construction. onCreateViewHolder picks a layout from
 * listType, and the inner ProductViewHolder looks up only the views that layout family carries.
 * onBindViewHolder then fills those views from the record at the bound position. updateBasket
 * posts a basket change for one row, and its BasketUpdateCallback later calls updateItemCount and
 * setButtonsClickable to write the server count into the shared items list and the row. Holder
 * fields a list type does not bind stay null, and reading one throws.
 */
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
import logging.Logger;
import app.ui2.HomeFragment;
import app.json.JsonHelper;

import com.norvara.R;
import com.norvara.config.App;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.androidnetworking.common.ANRequest;
import kotlin.text.StringsKt;

public final class ProductAdapter extends RecyclerView.Adapter {
    /**
     * BasketUpdateCallback uses this as the host for its national-code dialog.
     */
    public final Activity activity;
    /**
     * The constructor stores the caller's list itself, so getItemCount and binding see later
     * changes made through that reference. updateItemCount writes basket counts into its elements.
     */
    public final List<ProductData> items;
    /**
     * Selects the layout, the views the holder binds, and the bind branch. It must be non-null,
     * because onCreateViewHolder calls hashCode on it and the string switches dereference it.
     * BasketUpdateCallback also compares it with "DETAIL_PRODUCT_ACTIVITY" to decide whether to
     * reload the basket.
     */
    public final String listType;

    /**
     * Sends one basket change for the product shown at row counter through productViewHolder, and
     * hands the reply to a BasketUpdateCallback. force becomes that callback's retry flag: a
     * network failure with force true sends once more with force false, and a failure with force
     * false only shows the error toast.
     */
    public final void updateBasket(String shopProductID, String shopProductMetaID, String type,
                                   int counter, ProductViewHolder productViewHolder, boolean force) {
        // These logs record the list type and every request value before sending.
        Logger.log(Intrinsics.stringPlus("updateBasket ==> typeWork: ", listType));
        Logger.log(Intrinsics.stringPlus("updateBasket ==> shopProductID: ", shopProductID));
        Logger.log(Intrinsics.stringPlus("updateBasket ==> shopProductMetaID: ", shopProductMetaID));
        Logger.log(Intrinsics.stringPlus("updateBasket ==> type: ", type));
        String url = ApiEndpoints.updateBasketUrl;
        // Every parameter goes into the builder's params map, and the request object is only built
        // from the builder at the end, so all puts must come first.
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(url);
        // The phone number's key is "mobile_number" only when a phone number is stored. With an
        // empty stored number, the key is the empty string.
        String str = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        // The password's key comes from the boolean that JsonHelper.validateAndPut returns:
        // "password" when it returns false, the empty string when it returns true.
        str = !JsonHelper.validateAndPut(requestBuilder.params, str, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        requestBuilder.params.put(str, password);
        // Product ids and the change type are sent as given and are not checked here. The same
        // three values go to the callback so a resend can repeat them.
        requestBuilder.params.put("shop_product_id", shopProductID);
        requestBuilder.params.put("shop_product_meta_id", shopProductMetaID);
        requestBuilder.params.put("type", type);
        requestBuilder.method = 2;
        // The call returns at once and the reply arrives later on the callback. The callback
        // treats counter as the row position to update, and force as the retry flag.
        new ANRequest<>(requestBuilder).getAsJSONObject(new BasketUpdateCallback(counter, productViewHolder,
                this, shopProductID, shopProductMetaID, type, force));
    }

    public ProductAdapter(Activity activity, ArrayList data, String str) {
        // Only activity and data are null-checked; str becomes listType without a check.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "allData");
        this.activity = activity;
        this.items = data;
        this.listType = str;
    }

    @Override
    public final int getItemCount() {
        // Reads the shared list each time, so the count follows additions or removals made through
        // the caller's reference.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The layout defaults to item_product_gridy, which also covers any listType not named in
        // the switch below.
        int i2 = R.layout.item_product_gridy;
        String str = this.listType;
        // Switching on hashCode first and confirming with equals in each case keeps a different
        // string that happens to share a hash out of that case. Such a string falls back to the
        // default layout. For example, HOME_LIST_TWO maps to item_product_horizontal, PIN_FRAGMENT
        // to item_product_grid, and HOME_AMAZING to item_special_seal.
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
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = from.inflate(i2, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        // ProductViewHolder is an inner class, so its constructor reads this adapter's listType to
        // decide which views to look up. Layout and lookups must therefore agree for each type.
        return new ProductViewHolder(inflate);
    }

    /**
     * Fills one row for position i. The holder must come from this adapter's onCreateViewHolder,
     * because the cast and the set of bound fields both assume the same listType. In both product
     * branches, cardDiscount, discount, price and finalPrice must parse as integers.
     * Integer.parseInt throws NumberFormatException otherwise, for example on "" or "null".
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        // Fetched once for the HOME_AMAZING branch; the list branch fetches the same element again
        // as productData2.
        ProductData productData = this.items.get(i);
        String str = this.listType;
        // The first group of list types shares one bind path with per-type differences, and
        // HOME_AMAZING has its own. Any other type only gets the card click listener at the end.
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
                // The guard holds for every type that reaches this branch. A labelText of "" or
                // the literal string "null" hides the label. Otherwise the text is shown and a
                // click listener built with this adapter and position i is attached.
                if (Intrinsics.areEqual(this.listType, "PIN_FRAGMENT") || Intrinsics.areEqual(this.listType, "PRODUCT_FRAGMENT") || Intrinsics.areEqual(this.listType, "STORE_FRAGMENT") || StringsKt.contains(this.listType, "HOME_LIST", false) || Intrinsics.areEqual(this.listType, "PRODUCT_DETAIL_RELATED")) {
                    if (Intrinsics.areEqual(productData2.labelText, "") || Intrinsics.areEqual(productData2.labelText, "null")) {
                        productViewHolder.getLabel().setVisibility(View.GONE);
                    } else {
                        productViewHolder.getLabel().setText(productData2.labelText);
                        productViewHolder.getLabel().setVisibility(View.VISIBLE);
                        productViewHolder.getLabel().setOnClickListener(new HomeFragment2(this, i, 1));
                    }
                }
                // Visibility is decided again here, whatever the step above did. The label shows
                // when cardDiscount is positive, or when labelId is neither "" nor "null". With
                // cardDiscount "5", the label shows even if labelText was empty.
                productViewHolder.getLabel().setVisibility(Integer.parseInt(productData2.cardDiscount) > 0 || (!Intrinsics.areEqual(productData2.labelId, "") && !Intrinsics.areEqual(productData2.labelId, "null")) ? View.VISIBLE : View.GONE);
                TextView label = productViewHolder.getLabel();
                // A positive cardDiscount replaces the label with a fixed string resource, 10sp
                // text and the red label background. Otherwise labelText appears only when labelId
                // is set, at 12sp with the plain background; if labelId is not set, the text is
                // emptied.
                if (Integer.parseInt(productData2.cardDiscount) > 0) {
                    label.setText(App.Companion.getAppContext().getString(R.string.discountForBonizCard));
                } else {
                    label.setText(!Intrinsics.areEqual(productData2.labelId, "") && !Intrinsics.areEqual(productData2.labelId, "null") ? productData2.labelText : "");
                }
                productViewHolder.getLabel().setTextSize(Integer.parseInt(productData2.cardDiscount) > 0 ? 10.0f : 12.0f);
                View label2 = productViewHolder.getLabel();
                Context appContext = App.Companion.getAppContext();
                label2.setBackground(ContextCompat.getDrawable(appContext,
                        Integer.parseInt(productData2.cardDiscount) > 0 ? R.drawable.ln_label_red : R.drawable.ln_label));
                TextView offPrice = productViewHolder.getOffPrice();
                // OR-ing keeps the other paint flags. Recycled views keep their flags, so
                // repeating the OR leaves the old price struck through without changing anything
                // else.
                offPrice.setPaintFlags(offPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The seller line and the stock-dependent price views are only touched for types
                // whose holder binds txtStoreName and txtCurrency. PIN_FRAGMENT and
                // PRODUCT_DETAIL_RELATED skip both blocks.
                if (Intrinsics.areEqual(this.listType, "PRODUCT_FRAGMENT") || StringsKt.contains(this.listType, "HOME_LIST", false)) {
                    productViewHolder.getStoreName().setText(App.Companion.getAppContext().getString(R.string.seller) + " " + productData2.shopName);
                    productViewHolder.getStoreName().setVisibility(0);
                    // A productCount of 0 hides price, old price and currency with 8 (View.GONE).
                    // Any other count, negative ones included, shows them with 0 (View.VISIBLE).
                    productViewHolder.getPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    productViewHolder.getOffPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    TextView txtCurrency = productViewHolder.currency;
                    // Fields without getters are null-checked inline and throw the same
                    // UninitializedPropertyAccessException that the getters throw.
                    if (txtCurrency == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtCurrency");
                        throw null;
                    }
                    txtCurrency.setVisibility(productData2.productCount == 0 ? 8 : 0);
                } else if (Intrinsics.areEqual(this.listType, "STORE_FRAGMENT")) {
                    productViewHolder.getStoreName().setText("");
                    productViewHolder.getStoreName().setVisibility(8);
                    productViewHolder.getPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    productViewHolder.getOffPrice().setVisibility(productData2.productCount == 0 ? 8 : 0);
                    TextView txtCurrency = productViewHolder.currency;
                    if (txtCurrency == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtCurrency");
                        throw null;
                    }
                    txtCurrency.setVisibility(productData2.productCount == 0 ? 8 : 0);
                }
                TextView textView = productViewHolder.productName;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtProductName");
                    throw null;
                }
                textView.setText(productData2.title);
                // The price shows finalPrice formatted by UiUtils.formatNumber, so finalPrice must
                // parse as an integer.
                productViewHolder.getPrice().setText(UiUtils.formatNumber(Integer.parseInt(productData2.finalPrice)));
                TextView offPrice2 = productViewHolder.getOffPrice();
                // The struck-through original price appears only when a card or regular discount
                // is positive. Otherwise the text is emptied, so a recycled row shows no stale
                // value.
                offPrice2.setText(Integer.parseInt(productData2.cardDiscount) > 0 || Integer.parseInt(productData2.discount) > 0 ? UiUtils.formatNumber(Integer.parseInt(productData2.price)) : "");
                // Picasso loads picture asynchronously into the product image, with no completion
                // callback.
                RequestCreator imageRequest = Picasso.get().load(productData2.picture);
                ImageView imgProduct = productViewHolder.productImage;
                if (imgProduct == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                    throw null;
                }
                imageRequest.into(imgProduct, null);
                // The strike-through flag is OR-ed in again on the same view; the result matches
                // the earlier step.
                offPrice2 = productViewHolder.getOffPrice();
                offPrice2.setPaintFlags(offPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView textView2 = productViewHolder.rate;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtRate");
                    throw null;
                }
                textView2.setText(productData2.rank);
                // The pin icon is tinted with the app's main color when isBookmark is true, and
                // with a fixed color otherwise.
                ImageView imageView = productViewHolder.pinImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgPin");
                    throw null;
                }
                imageView.setColorFilter(productData2.isBookmark ? ContextCompat.getColor(App.Companion.getAppContext(), R.color.mainColor) : Color.parseColor("#130F26"));
                // The badge is hidden when discount is 0 or above 99. Otherwise the percentage
                // shown comes from the two prices, not from discount itself.
                if (Integer.parseInt(productData2.discount) > 99 || Integer.parseInt(productData2.discount) == 0) {
                    productViewHolder.getDiscount().setVisibility(8);
                } else {
                    // Example: with price 300 and finalPrice 200, the difference is 100. Then (300
                    // - 100) / 300 * 100 = 66.66, which truncates to 66, and the badge reads
                    // "%34". The "%" comes first because stringPlus prepends it.
                    int parseInt = Integer.parseInt(productData2.price) - Integer.parseInt(productData2.finalPrice);
                    TextView discount = productViewHolder.getDiscount();
                    double priceValue = Double.parseDouble(productData2.price);
                    discount.setText(Intrinsics.stringPlus("%", Integer.valueOf(100 - (int) ((priceValue - parseInt) / priceValue * 100))));
                    productViewHolder.getDiscount().setVisibility(0);
                }
                // The count text and the add-button/counter toggle are first set from
                // basketCounter alone. The stock, login and pin checks below may override them.
                textView2 = productViewHolder.productCount;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtProductCount");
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
                // Out of stock: the add button is disabled, made unclickable and hidden, and the
                // availability text shows the unavailable string. The counter layout keeps
                // whatever the step above set.
                if (productData2.productCount == 0) {
                    TextView textView3 = productViewHolder.availability;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView3.setText(App.Companion.getAppContext().getString(R.string.unavailable));
                    productViewHolder.getAddToBasket().setEnabled(false);
                    productViewHolder.getAddToBasket().setClickable(false);
                    productViewHolder.getAddToBasket().setVisibility(View.GONE);
                    TextView textView4 = productViewHolder.availability;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView4.setVisibility(0);
                } else {
                    // In stock: the add button is enabled, clickable and shown, and the
                    // availability text is hidden. This reverses what a recycled out-of-stock row
                    // left behind.
                    TextView textView5 = productViewHolder.availability;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView5.setText(App.Companion.getAppContext().getString(R.string.addToBasket));
                    productViewHolder.getAddToBasket().setEnabled(true);
                    productViewHolder.getAddToBasket().setClickable(true);
                    productViewHolder.getAddToBasket().setVisibility(0);
                    TextView textView6 = productViewHolder.availability;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtIsOrNotAvailable");
                        throw null;
                    }
                    textView6.setVisibility(View.GONE);
                    // When logged out, the add button is shown and the counter layout is left as
                    // set above.
                    if (!SessionStore.getLogin()) {
                        productViewHolder.getAddToBasket().setVisibility(0);
                    } else if (productData2.basketCounter <= 0) {
                        productViewHolder.getAddToBasket().setVisibility(0);
                        productViewHolder.getCounterLayout().setVisibility(View.GONE);
                    } else {
                        // Logged in with items: the count is shown again. The remove icon replaces
                        // the decrease icon when the count is exactly 1, the same rule
                        // updateItemCount uses.
                        TextView txtProductCount2 = productViewHolder.productCount;
                        if (txtProductCount2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtProductCount");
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
                // Pinned lists hide every basket control after the steps above. This block must
                // stay after them to win.
                if (Intrinsics.areEqual(this.listType, "PIN_FRAGMENT")) {
                    productViewHolder.getAddToBasket().setVisibility(View.GONE);
                    productViewHolder.getCounterLayout().setVisibility(View.GONE);
                    ImageView imgIncrease = productViewHolder.increaseImage;
                    if (imgIncrease == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgIncrease");
                        throw null;
                    }
                    imgIncrease.setVisibility(View.GONE);
                    TextView txtProductCount = productViewHolder.productCount;

                    if (txtProductCount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtProductCount");
                        throw null;
                    }
                    txtProductCount.setVisibility(View.GONE);
                    productViewHolder.getRemoveImage().setVisibility(View.GONE);
                    productViewHolder.getDecreaseImage().setVisibility(View.GONE);
                }
                // New listeners are attached on every bind, each built with this adapter, this
                // holder and position i. A recycled holder therefore carries the position of the
                // row it now shows.
                productViewHolder.getAddToBasket().setOnClickListener(new ProductSelectOneClickListener(this, productViewHolder, i));
                ImageView imgIncrease2 = productViewHolder.increaseImage;
                if (imgIncrease2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgIncrease");
                    throw null;
                }
                imgIncrease2.setOnClickListener(new ProductSelectOneCopyClickListener(this, productViewHolder, i));
                productViewHolder.getDecreaseImage().setOnClickListener(new ProductSelectTwoClickListener(this, productViewHolder, i));
                productViewHolder.getRemoveImage().setOnClickListener(new ProductClickListener(this, productViewHolder, i));
                break;
            }
            case "HOME_AMAZING": {
                // The width is 190dp converted to pixels. The height is -2, the value of
                // ViewGroup.LayoutParams.WRAP_CONTENT.
                ViewGroup.MarginLayoutParams params = ViewUtils.createWeightedParams(ViewUtils.dpToPx(190), -2);
                // Only the last item gets a 5dp left margin; every item gets 15dp top, right and
                // bottom margins.
                params.setMargins(ViewUtils.dpToPx(i == this.items.size() - 1 ? 5 : 0), ViewUtils.dpToPx(15), ViewUtils.dpToPx(15), ViewUtils.dpToPx(15));
                // 1 is the value of View.LAYOUT_DIRECTION_RTL.
                params.setLayoutDirection(1);
                CardView cdClick = productViewHolder.cardClick;
                if (cdClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cdClick");
                    throw null;
                }
                cdClick.setLayoutParams(params);

                TextView textView8 = productViewHolder.productName;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtProductName");
                    throw null;
                }
                textView8.setText(productData.title);

                TextView txtUnavailable = productViewHolder.unavailable;
                if (txtUnavailable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtUnavailable");
                    throw null;
                }
                int productCount2 = productData.productCount;
                // The unavailable text shows for productCount 0 or below, except the special value
                // -123. The price row below uses the exact opposite test, so exactly one of the
                // two is visible.
                txtUnavailable.setVisibility((productCount2 <= 0 && productCount2 != -123) ? View.VISIBLE : View.GONE);

                LinearLayout lnPrice = productViewHolder.priceLayout;
                if (lnPrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnPrice");
                    throw null;
                }
                int productCount3 = productData.productCount;
                lnPrice.setVisibility((productCount3 > 0 || productCount3 == -123) ? View.VISIBLE : View.GONE);

                // Same label rules as the list branch: a positive cardDiscount wins; otherwise
                // labelText appears only when labelId is set.
                productViewHolder.getLabel().setVisibility(Integer.parseInt(productData.cardDiscount) > 0 || (!Intrinsics.areEqual(productData.labelId, "") && !Intrinsics.areEqual(productData.labelId, "null")) ? View.VISIBLE : View.GONE);
                TextView label3 = productViewHolder.getLabel();
                if (Integer.parseInt(productData.cardDiscount) > 0) {
                    label3.setText(App.Companion.getAppContext().getString(R.string.discountForBonizCard));
                } else {
                    label3.setText(!Intrinsics.areEqual(productData.labelId, "") && !Intrinsics.areEqual(productData.labelId, "null") ? productData.labelText : "");
                }

                productViewHolder.getLabel().setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(),
                        Integer.parseInt(productData.cardDiscount) > 0 ? R.drawable.ln_label_red : R.drawable.ln_label));
                // The seller line is always filled here, with no stock check.
                productViewHolder.getStoreName().setText(App.Companion.getAppContext().getString(R.string.seller) + " " + productData.shopName);
                productViewHolder.getPrice().setText(UiUtils.formatNumber(Integer.parseInt(productData.finalPrice)));

                TextView offPrice3 = productViewHolder.getOffPrice();
                // The original price appears only when a card or regular discount is positive, as
                // in the list branch.
                offPrice3.setText(Integer.parseInt(productData.cardDiscount) > 0 || Integer.parseInt(productData.discount) > 0 ? UiUtils.formatNumber(Integer.parseInt(productData.price)) : "");

                offPrice3 = productViewHolder.getOffPrice();
                offPrice3.setPaintFlags(productViewHolder.getOffPrice().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Unlike the list branch, this badge is always shown, even when both prices are
                // equal. With price 200 and finalPrice 200, the difference is 0, (200 - 0) / 200 *
                // 100 = 100, and the badge reads "%0".
                int price2 = (Integer.parseInt(productData.price) - Integer.parseInt(productData.finalPrice));
                TextView discount2 = productViewHolder.getDiscount();
                double priceValue = Double.parseDouble(productData.price);
                discount2.setText(Intrinsics.stringPlus("%", Integer.valueOf(100 - (int) ((priceValue - price2) / priceValue * 100))));
                productViewHolder.getDiscount().setVisibility(0);
                TextView discount3 = productViewHolder.getDiscount();
                // A bold typeface is applied to the badge and the price only in this branch.
                discount3.setTypeface(UiUtils.boldTypeface);
                offPrice3 = productViewHolder.getPrice();
                offPrice3.setTypeface(UiUtils.boldTypeface);
                RequestCreator imageRequest = Picasso.get().load(productData.picture);
                ImageView imgProduct = productViewHolder.productImage;
                if (imgProduct == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgProduct");
                    throw null;
                }
                imageRequest.into(imgProduct, null);

                // A coroutine scope is built on Dispatchers.Default. A dispatcher context holds no
                // Job, so a new JobImpl is added, and the null check before cancelling finds that
                // job.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlin.coroutines.CoroutineContext scopeContext = dispatcher;
                kotlinx.coroutines.Job.Key jobKey = kotlinx.coroutines.Job.Key;
                // The scope gets a new job when the context has none
                if (dispatcher.get(jobKey) == null) {
                    scopeContext = dispatcher.plus(new kotlinx.coroutines.JobImpl(null));
                }
                kotlinx.coroutines.internal.ContextScope scope = new kotlinx.coroutines.internal.ContextScope(scopeContext);
                // A running timer flag is cleared in three places. One is the
                // HomeFragment.amazingProducts entry at the same index i, so that list must have
                // at least i + 1 elements. The others are this adapter's element, which
                // productData and item2 both refer to. The job of the scope just built is then
                // cancelled.
                if (productData.timeSale.timerIsRun) {
                    ((ProductData) HomeFragment.amazingProducts.get(i)).timeSale.timerIsRun = false;
                    ProductData item2 = this.items.get(i);

                    productData.timeSale.timerIsRun = false;
                    item2.timeSale.timerIsRun = false;

                    kotlinx.coroutines.Job job = scopeContext.get(jobKey);
                    if (job == null) {
                        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
                    }
                    job.cancel(null);
                }
                // The label click listener is built with this adapter and position i.
                TextView label4 = productViewHolder.getLabel();
                label4.setOnClickListener(new CategoryClickListener(this, i));
                break;
            }
            default:
                break;
        }
        // Every list type reaches this point, so the holder must have cdClick bound or the access
        // throws.
        CardView cardClick = productViewHolder.cardClick;
        if (cardClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cdClick");
            throw null;
        }
        cardClick.setOnClickListener(new ProductDetailClickListener(this, i));
    }

    /**
     * Called from BasketUpdateCallback with the count from the server. It stores the count in the
     * row's ProductData so later rebinds agree, updates the count text, and toggles the controls.
     * Count 1 shows the counter with the remove icon; count 3 shows it with the decrease icon; 0
     * or less shows only the add button. The holder must have basket controls bound.
     */
    public static final void updateItemCount(ProductAdapter productAdapter, ProductViewHolder productViewHolder, int count, int position) {
        // position must still index items; if the list has shrunk since the request was sent, get
        // throws.
        ProductData productData = (ProductData) productAdapter.items.get(position);
        productData.basketCounter = count;
        TextView txtProductCount = productViewHolder.productCount;
        if (txtProductCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtProductCount");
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
        // The buttons are made clickable again for every count.
        setButtonsClickable(productViewHolder, true);
    }

    /**
     * Sets the clickable state of the add, increase, remove and decrease controls together. The
     * add button is set first. A holder without imgIncrease then throws, leaving the other three
     * unchanged.
     */
    public static void setButtonsClickable(ProductViewHolder holder, boolean z) {
        holder.getAddToBasket().setClickable(z);
        ImageView imgIncrease = holder.increaseImage;
        if (imgIncrease != null) {
            imgIncrease.setClickable(z);
            holder.getRemoveImage().setClickable(z);
            holder.getDecreaseImage().setClickable(z);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgIncrease");
        throw null;
    }

    /**
     * Holds the views of one card. Which fields are filled depends on the adapter's listType.
     * Unfilled fields stay null, and reading one through a getter or the adapter's inline checks
     * throws UninitializedPropertyAccessException naming the view.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public ImageView productImage;
        /**
         * Basket controls are bound for the first group of list types, CART_FRAGMENT and
         * PIN_FRAGMENT, and never for HOME_AMAZING.
         */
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
        /**
         * Bound only for the first group of list types.
         */
        public TextView currency;
        /**
         * Bound only for HOME_AMAZING, together with priceLayout.
         */
        public TextView unavailable;
        public LinearLayout priceLayout;

        /**
         * Every lookup is checked for null right after findViewById. A layout missing one of the
         * ids therefore fails here, when the holder is created, rather than later at bind.
         */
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
                // The seven types on this path share the full set of card, price, basket, label,
                // seller, availability and currency views.
                case "STORE_FRAGMENT": {
                    View cardClickView = view.findViewById(R.id.cdClick);
                    Intrinsics.checkNotNullExpressionValue(cardClickView, "itemView.findViewById(R.id.cdClick)");
                    cardClick = (CardView) cardClickView;
                    TextView productNameView = view.findViewById(R.id.txtProductName);
                    Intrinsics.checkNotNullExpressionValue(productNameView, "itemView.findViewById(R.id.txtProductName)");
                    productName = productNameView;
                    ImageView productImgView = view.findViewById(R.id.imgProduct);
                    Intrinsics.checkNotNullExpressionValue(productImgView, "itemView.findViewById(R.id.imgProduct)");
                    productImage = productImgView;
                    TextView offPriceView = view.findViewById(R.id.txtOffPrice);
                    Intrinsics.checkNotNullExpressionValue(offPriceView, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = offPriceView;
                    TextView priceView = view.findViewById(R.id.txtPrice);
                    Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.id.txtPrice)");
                    price = priceView;
                    ImageView btnAddToBasketView = view.findViewById(R.id.btnAddToBasket);
                    Intrinsics.checkNotNullExpressionValue(btnAddToBasketView, "itemView.findViewById(R.id.btnAddToBasket)");
                    addToBasket = btnAddToBasketView;
                    LinearLayout lnCounterView = view.findViewById(R.id.lnCounter);
                    Intrinsics.checkNotNullExpressionValue(lnCounterView, "itemView.findViewById(R.id.lnCounter)");
                    counterLayout = lnCounterView;
                    ImageView increaseImgView = view.findViewById(R.id.imgIncrease);
                    Intrinsics.checkNotNullExpressionValue(increaseImgView, "itemView.findViewById(R.id.imgIncrease)");
                    increaseImage = increaseImgView;
                    TextView productCountView = view.findViewById(R.id.txtProductCount);
                    Intrinsics.checkNotNullExpressionValue(productCountView, "itemView.findViewById(R.id.txtProductCount)");
                    productCount = productCountView;
                    ImageView decreaseImgView = view.findViewById(R.id.imgDecrease);
                    Intrinsics.checkNotNullExpressionValue(decreaseImgView, "itemView.findViewById(R.id.imgDecrease)");
                    decreaseImage = decreaseImgView;
                    ImageView removeImgView = view.findViewById(R.id.imgRemove);
                    Intrinsics.checkNotNullExpressionValue(removeImgView, "itemView.findViewById(R.id.imgRemove)");
                    removeImage = removeImgView;
                    ImageView pinImgView = view.findViewById(R.id.imgPin);
                    Intrinsics.checkNotNullExpressionValue(pinImgView, "itemView.findViewById(R.id.imgPin)");
                    pinImage = pinImgView;
                    TextView discountView = view.findViewById(R.id.txtDiscount);
                    Intrinsics.checkNotNullExpressionValue(discountView, "itemView.findViewById(R.id.txtDiscount)");
                    discount = discountView;
                    TextView rateView = view.findViewById(R.id.txtRate);
                    Intrinsics.checkNotNullExpressionValue(rateView, "itemView.findViewById(R.id.txtRate)");
                    rate = rateView;
                    TextView availabilityView2 = view.findViewById(R.id.txtIsOrNotAvailable);
                    Intrinsics.checkNotNullExpressionValue(availabilityView2, "itemView.findViewById(R.id.txtIsOrNotAvailable)");
                    availability = availabilityView2;
                    TextView labelView = view.findViewById(R.id.txtLabel);
                    Intrinsics.checkNotNullExpressionValue(labelView, "itemView.findViewById(R.id.txtLabel)");
                    label = labelView;
                    TextView storeNameView = view.findViewById(R.id.txtStoreName);
                    Intrinsics.checkNotNullExpressionValue(storeNameView, "itemView.findViewById(R.id.txtStoreName)");
                    storeName = storeNameView;
                    View currencyView = view.findViewById(R.id.txtCurrency);
                    Intrinsics.checkNotNullExpressionValue(currencyView, "itemView.findViewById(R.id.txtCurrency)");
                    currency = (TextView) currencyView;
                    return;
                }
                // CART_FRAGMENT binds the price and basket views, but not cdClick, label,
                // availability or currency.
                case "CART_FRAGMENT": {
                    View productNameView = view.findViewById(R.id.txtProductName);
                    Intrinsics.checkNotNullExpressionValue(productNameView, "itemView.findViewById(R.id.txtProductName)");
                    productName = (TextView) productNameView;
                    View productImageView = view.findViewById(R.id.imgProduct);
                    Intrinsics.checkNotNullExpressionValue(productImageView, "itemView.findViewById(R.id.imgProduct)");
                    productImage = (ImageView) productImageView;
                    View lnColorView = view.findViewById(R.id.lnColor);
                    Intrinsics.checkNotNullExpressionValue(lnColorView, "itemView.findViewById(R.id.lnColor)");
                    LinearLayout lnColor = (LinearLayout) lnColorView;
                    View imageColorView = view.findViewById(R.id.imgColor);
                    Intrinsics.checkNotNullExpressionValue(imageColorView, "itemView.findViewById(R.id.imgColor)");
                    RoundedImageView imgColor = (RoundedImageView) imageColorView;
                    View txtColorView = view.findViewById(R.id.txtColor);
                    Intrinsics.checkNotNullExpressionValue(txtColorView, "itemView.findViewById(R.id.txtColor)");
                    TextView textColor = (TextView) txtColorView;
                    View lnSizeView = view.findViewById(R.id.lnSize);
                    Intrinsics.checkNotNullExpressionValue(lnSizeView, "itemView.findViewById(R.id.lnSize)");
                    LinearLayout lnSize = (LinearLayout) lnSizeView;
                    View txtSizeView = view.findViewById(R.id.txtSize);
                    Intrinsics.checkNotNullExpressionValue(txtSizeView, "itemView.findViewById(R.id.txtSize)");
                    TextView txtSize = (TextView) txtSizeView;
                    View lnGuaranteeAndOriginalView = view.findViewById(R.id.lnGuaranteeAndOriginal);
                    Intrinsics.checkNotNullExpressionValue(lnGuaranteeAndOriginalView, "itemView.findViewById(R.id.lnGuaranteeAndOriginal)");
                    LinearLayout lnGuaranteeAndOriginal = (LinearLayout) lnGuaranteeAndOriginalView;
                    View storeNameView2 = view.findViewById(R.id.txtStoreName);
                    Intrinsics.checkNotNullExpressionValue(storeNameView2, "itemView.findViewById(R.id.txtStoreName)");
                    storeName = (TextView) storeNameView2;
                    View offPriceView2 = view.findViewById(R.id.txtOffPrice);
                    Intrinsics.checkNotNullExpressionValue(offPriceView2, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = (TextView) offPriceView2;
                    View priceView2 = view.findViewById(R.id.txtPrice);
                    Intrinsics.checkNotNullExpressionValue(priceView2, "itemView.findViewById(R.id.txtPrice)");
                    price = (TextView) priceView2;
                    View addToBasketView = view.findViewById(R.id.btnAddToBasket);
                    Intrinsics.checkNotNullExpressionValue(addToBasketView, "itemView.findViewById(R.id.btnAddToBasket)");
                    addToBasket = (ImageView) addToBasketView;
                    View counterLayoutView = view.findViewById(R.id.lnCounter);
                    Intrinsics.checkNotNullExpressionValue(counterLayoutView, "itemView.findViewById(R.id.lnCounter)");
                    counterLayout = (LinearLayout) counterLayoutView;
                    View increaseImage2 = view.findViewById(R.id.imgIncrease);
                    Intrinsics.checkNotNullExpressionValue(increaseImage2, "itemView.findViewById(R.id.imgIncrease)");
                    increaseImage = (ImageView) increaseImage2;
                    View productCount2 = view.findViewById(R.id.txtProductCount);
                    Intrinsics.checkNotNullExpressionValue(productCount2, "itemView.findViewById(R.id.txtProductCount)");
                    productCount = (TextView) productCount2;
                    View decImg = view.findViewById(R.id.imgDecrease);
                    Intrinsics.checkNotNullExpressionValue(decImg, "itemView.findViewById(R.id.imgDecrease)");
                    decreaseImage = (ImageView) decImg;
                    View removeImg = view.findViewById(R.id.imgRemove);
                    Intrinsics.checkNotNullExpressionValue(removeImg, "itemView.findViewById(R.id.imgRemove)");
                    removeImage = (ImageView) removeImg;
                    View pinImg = view.findViewById(R.id.imgPin);
                    Intrinsics.checkNotNullExpressionValue(pinImg, "itemView.findViewById(R.id.imgPin)");
                    pinImage = (ImageView) pinImg;
                    View discountView2 = view.findViewById(R.id.txtDiscount);
                    Intrinsics.checkNotNullExpressionValue(discountView2, "itemView.findViewById(R.id.txtDiscount)");
                    discount = (TextView) discountView2;
                    View rateView2 = view.findViewById(R.id.txtRate);
                    Intrinsics.checkNotNullExpressionValue(rateView2, "itemView.findViewById(R.id.txtRate)");
                    rate = (TextView) rateView2;
                    return;
                }
                // HOME_AMAZING binds no basket controls. It adds the unavailable text and the
                // price row that its bind branch toggles.
                case "HOME_AMAZING": {
                    View cardClickView = view.findViewById(R.id.cdClick);
                    Intrinsics.checkNotNullExpressionValue(cardClickView, "itemView.findViewById(R.id.cdClick)");
                    cardClick = (CardView) cardClickView;
                    View productImgView = view.findViewById(R.id.imgProduct);
                    Intrinsics.checkNotNullExpressionValue(productImgView, "itemView.findViewById(R.id.imgProduct)");
                    productImage = (ImageView) productImgView;
                    View productNameView2 = view.findViewById(R.id.txtProductName);
                    Intrinsics.checkNotNullExpressionValue(productNameView2, "itemView.findViewById(R.id.txtProductName)");
                    productName = (TextView) productNameView2;
                    View offPriceView3 = view.findViewById(R.id.txtOffPrice);
                    Intrinsics.checkNotNullExpressionValue(offPriceView3, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = (TextView) offPriceView3;
                    View priceView3 = view.findViewById(R.id.txtPrice);
                    Intrinsics.checkNotNullExpressionValue(priceView3, "itemView.findViewById(R.id.txtPrice)");
                    price = (TextView) priceView3;
                    View secondView = view.findViewById(R.id.txtSecond);
                    Intrinsics.checkNotNullExpressionValue(secondView, "itemView.findViewById(R.id.txtSecond)");
                    TextView txtSecond = (TextView) secondView;
                    View minuteView = view.findViewById(R.id.txtMinute);
                    Intrinsics.checkNotNullExpressionValue(minuteView, "itemView.findViewById(R.id.txtMinute)");
                    TextView txtMinute = (TextView) minuteView;
                    View hourView = view.findViewById(R.id.txtHour);
                    Intrinsics.checkNotNullExpressionValue(hourView, "itemView.findViewById(R.id.txtHour)");
                    TextView txtHour = (TextView) hourView;
                    View dayView = view.findViewById(R.id.txtDay);
                    Intrinsics.checkNotNullExpressionValue(dayView, "itemView.findViewById(R.id.txtDay)");
                    TextView txtDay = (TextView) dayView;
                    View discountView3 = view.findViewById(R.id.txtDiscount);
                    Intrinsics.checkNotNullExpressionValue(discountView3, "itemView.findViewById(R.id.txtDiscount)");
                    discount = (TextView) discountView3;
                    View labelView2 = view.findViewById(R.id.txtLabel);
                    Intrinsics.checkNotNullExpressionValue(labelView2, "itemView.findViewById(R.id.txtLabel)");
                    label = (TextView) labelView2;
                    View storeNameView3 = view.findViewById(R.id.txtStoreName);
                    Intrinsics.checkNotNullExpressionValue(storeNameView3, "itemView.findViewById(R.id.txtStoreName)");
                    storeName = (TextView) storeNameView3;
                    View unavailableView = view.findViewById(R.id.txtUnavailable);
                    Intrinsics.checkNotNullExpressionValue(unavailableView, "itemView.findViewById(R.id.txtUnavailable)");
                    unavailable = (TextView) unavailableView;
                    View priceLayoutView = view.findViewById(R.id.lnPrice);
                    Intrinsics.checkNotNullExpressionValue(priceLayoutView, "itemView.findViewById(R.id.lnPrice)");
                    priceLayout = (LinearLayout) priceLayoutView;
                    return;
                }
                // PIN_FRAGMENT binds no seller or currency view, which matches its bind path
                // skipping both.
                case "PIN_FRAGMENT": {
                    View cardClickView2 = view.findViewById(R.id.cdClick);
                    Intrinsics.checkNotNullExpressionValue(cardClickView2, "itemView.findViewById(R.id.cdClick)");
                    cardClick = (CardView) cardClickView2;
                    View productNameView3 = view.findViewById(R.id.txtProductName);
                    Intrinsics.checkNotNullExpressionValue(productNameView3, "itemView.findViewById(R.id.txtProductName)");
                    productName = (TextView) productNameView3;
                    View productImgView2 = view.findViewById(R.id.imgProduct);
                    Intrinsics.checkNotNullExpressionValue(productImgView2, "itemView.findViewById(R.id.imgProduct)");
                    productImage = (ImageView) productImgView2;
                    View offPriceView4 = view.findViewById(R.id.txtOffPrice);
                    Intrinsics.checkNotNullExpressionValue(offPriceView4, "itemView.findViewById(R.id.txtOffPrice)");
                    offPrice = (TextView) offPriceView4;
                    View priceView4 = view.findViewById(R.id.txtPrice);
                    Intrinsics.checkNotNullExpressionValue(priceView4, "itemView.findViewById(R.id.txtPrice)");
                    price = (TextView) priceView4;
                    View addToBasketView2 = view.findViewById(R.id.btnAddToBasket);
                    Intrinsics.checkNotNullExpressionValue(addToBasketView2, "itemView.findViewById(R.id.btnAddToBasket)");
                    addToBasket = (ImageView) addToBasketView2;
                    View counterLayoutView2 = view.findViewById(R.id.lnCounter);
                    Intrinsics.checkNotNullExpressionValue(counterLayoutView2, "itemView.findViewById(R.id.lnCounter)");
                    counterLayout = (LinearLayout) counterLayoutView2;
                    View increaseImage3 = view.findViewById(R.id.imgIncrease);
                    Intrinsics.checkNotNullExpressionValue(increaseImage3, "itemView.findViewById(R.id.imgIncrease)");
                    increaseImage = (ImageView) increaseImage3;
                    View productCountView2 = view.findViewById(R.id.txtProductCount);
                    Intrinsics.checkNotNullExpressionValue(productCountView2, "itemView.findViewById(R.id.txtProductCount)");
                    productCount = (TextView) productCountView2;
                    View decreaseImage2 = view.findViewById(R.id.imgDecrease);
                    Intrinsics.checkNotNullExpressionValue(decreaseImage2, "itemView.findViewById(R.id.imgDecrease)");
                    decreaseImage = (ImageView) decreaseImage2;
                    View removeImage2 = view.findViewById(R.id.imgRemove);
                    Intrinsics.checkNotNullExpressionValue(removeImage2, "itemView.findViewById(R.id.imgRemove)");
                    removeImage = (ImageView) removeImage2;
                    View pinImage2 = view.findViewById(R.id.imgPin);
                    Intrinsics.checkNotNullExpressionValue(pinImage2, "itemView.findViewById(R.id.imgPin)");
                    pinImage = (ImageView) pinImage2;
                    View txtDiscountView = view.findViewById(R.id.txtDiscount);
                    Intrinsics.checkNotNullExpressionValue(txtDiscountView, "itemView.findViewById(R.id.txtDiscount)");
                    discount = (TextView) txtDiscountView;
                    View txtRateView = view.findViewById(R.id.txtRate);
                    Intrinsics.checkNotNullExpressionValue(txtRateView, "itemView.findViewById(R.id.txtRate)");
                    rate = (TextView) txtRateView;
                    View txtAvailabilityView = view.findViewById(R.id.txtIsOrNotAvailable);
                    Intrinsics.checkNotNullExpressionValue(txtAvailabilityView, "itemView.findViewById(R.id.txtIsOrNotAvailable)");
                    availability = (TextView) txtAvailabilityView;
                    View txtLabelView = view.findViewById(R.id.txtLabel);
                    Intrinsics.checkNotNullExpressionValue(txtLabelView, "itemView.findViewById(R.id.txtLabel)");
                    label = (TextView) txtLabelView;
                    return;
                }
                // Any other listType leaves every field null.
                default:
                    return;
            }
        }

        /**
         * Each getter returns the bound view, or throws UninitializedPropertyAccessException with
         * the view id name when this holder's list type never bound it.
         */
        public final ImageView getAddToBasket() {
            ImageView addToBasket2 = addToBasket;
            if (addToBasket2 != null) {
                return addToBasket2;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "btnAddToBasket");
            throw null;
        }

        /**
         * Not bound for HOME_AMAZING holders, which throw here.
         */
        public final ImageView getDecreaseImage() {
            ImageView decreaseImage2 = decreaseImage;
            if (decreaseImage2 != null) {
                return decreaseImage2;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "imgDecrease");
            throw null;
        }

        public final ImageView getRemoveImage() {
            ImageView removeImage2 = removeImage;
            if (removeImage2 != null) {
                return removeImage2;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "imgRemove");
            throw null;
        }

        /**
         * Not bound for HOME_AMAZING holders, like the other basket controls.
         */
        public final LinearLayout getCounterLayout() {
            LinearLayout counterLayout2 = counterLayout;

            if (counterLayout2 != null) {
                return counterLayout2;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "lnCounter");
            throw null;
        }

        /**
         * Bound for every named list type.
         */
        public final TextView getDiscount() {
            if (discount !=  null) {
                return discount;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "txtDiscount");
            throw null;
        }

        /**
         * Not bound for CART_FRAGMENT holders.
         */
        public final TextView getLabel() {
            TextView txtLabel = label;
            if (txtLabel != null) {
                return txtLabel;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "txtLabel");
            throw null;
        }

        /**
         * Bound for every named list type, like the price below.
         */
        public final TextView getOffPrice() {
            if (offPrice !=  null) {
                return offPrice;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "txtOffPrice");
            throw null;
        }

        public final TextView getPrice() {
            if (price !=  null) {
                return price;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "txtPrice");
            throw null;
        }

        /**
         * Not bound for PIN_FRAGMENT holders.
         */
        public final TextView getStoreName() {
            TextView txtStoreName = storeName;
            if (txtStoreName != null) {
                return txtStoreName;
            }
            Intrinsics.throwUninitializedPropertyAccessException( "txtStoreName");
            throw null;
        }
    }
}
