/*
 * Runs when a product option is tapped. It records the option as selected in
 * DetailProductActivity's static fields, then rewrites that activity's other-seller count, price,
 * discount, bookmark tint and basket controls from the matching shopProductList entry. The tapped
 * position indexes both the adapter's list and shopProductList, so the two lists must line up.
 * When the chosen store has stock and the user is logged in, it also shows a progress bar and
 * calls BasketApi.addToBasket for the selected entry. Finally it refreshes the adapter so the red
 * selection frame moves.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.api.BasketApi;
import app.api.SessionStore;
import app.api.UiUtils;
import logging.Logger;

public final class SellerClickListener implements View.OnClickListener {
    public final int position;
    public final ProductOptionAdapter adapter;

    public SellerClickListener(int position, ProductOptionAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ProductOptionAdapter productOptionAdapter = this.adapter;
        DetailProductActivity instance = DetailProductActivity.Companion.getInstance();
        // This index is read again by the addToBasket call at the end of the method and by
        // ProductOptionAdapter when the rows rebind.
        DetailProductActivity.selectedShopProductIndex = position;
        // Count the other sellers that offer the selected option
        int storeCount = 0;
        // An entry counts when its value equals the selected option's value. If two other sellers
        // offer the same value, storeCount is 2 and the label reads "2 " followed by the
        // otherSeller string.
        for (DataProductMeta item : (ArrayList<DataProductMeta>) DetailProductActivity.otherSellerList) {
            if (Objects.equals(item.value, ((DataProductMeta) DetailProductActivity.shopProductList.get(position)).value)) {
                storeCount++;
            }
        }
        Logger.log("GGH ==> storeCount " + storeCount);
        Logger.log("GGH ==> dataMetasSimilar " + DetailProductActivity.otherSellerList.size());
        String str = "";
        // With no matches, the panel is set to GONE and collapses, while its spacer is set to
        // INVISIBLE and keeps its space.
        if (storeCount != 0) {
            instance.txtCountStoresHaveThisProduct.setText(storeCount + " " + instance.getString(R.string.otherSeller));
            instance.lnShowStoresHaveThisProduct.setVisibility(View.VISIBLE);
            instance.lnSpaceShowStoresHaveThisProduct.setVisibility(View.VISIBLE);
        } else {
            instance.txtCountStoresHaveThisProduct.setText("");
            instance.lnShowStoresHaveThisProduct.setVisibility(View.GONE);
            instance.lnSpaceShowStoresHaveThisProduct.setVisibility(View.INVISIBLE);
        }
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so price,
        // discount, discountClubCard and finalPrice must hold whole-number strings.
        int price = Integer.parseInt(((DataProductMeta) DetailProductActivity.shopProductList.get(position)).price);
        int discount = Integer.parseInt(((DataProductMeta) DetailProductActivity.shopProductList.get(position)).discount);
        int bonizCardDiscount = Integer.parseInt(((DataProductMeta) DetailProductActivity.shopProductList.get(position)).discountClubCard);
        int finalPrice = Integer.parseInt(((DataProductMeta) DetailProductActivity.shopProductList.get(position)).finalPrice);
        String shopName = ((DataProductMeta) DetailProductActivity.shopProductList.get(position)).shopName;
        boolean isBookmark = ((DataProductMeta) DetailProductActivity.shopProductList.get(position)).isBookmark;
        instance.lnDiscountForBonizCart.setVisibility(
                Integer.parseInt(((DataProductMeta) DetailProductActivity.shopProductList.get(position)).discountClubCard) > 0
                        ? View.VISIBLE : View.GONE);
        instance.selectedShopIndex = ((DataProductMeta) DetailProductActivity.shopProductList.get(position)).indexStore;
        DetailProductActivity.selectedMetaIndex = position;
        instance.txtStoreName.setText(shopName);
        // A club card holder sees finalPrice, and everyone else sees price.
        instance.txtPrice.setText(SessionStore.getHasBonizCard() ? UiUtils.formatNumber(finalPrice) : UiUtils.formatNumber(price));
        instance.txtDiscount.setText(bonizCardDiscount > 0 || discount > 0 ? UiUtils.formatNumber(price) : "");
        // This setText decides the struck-through text that is shown: the original price when
        // discount is positive, otherwise an empty string.
        instance.txtDiscount.setText(discount > 0 ? UiUtils.formatNumber(price) : str);
        int color;
        // A bookmarked entry tints the pin with the app's mainColor, and any other entry uses a
        // fixed dark colour.
        if (isBookmark) {
            color = ContextCompat.getColor(App.Companion.getAppContext(), R.color.mainColor);
        } else {
            color = Color.parseColor("#130F26");
        }
        instance.imgPin.setColorFilter(color);
        if (discount > 0) {
            // 16 is the strike-through paint flag
            instance.txtDiscount.setPaintFlags(instance.txtDiscount.getPaintFlags() | 16);
            instance.lnDiscount.setVisibility(View.VISIBLE);
        } else {
            instance.lnDiscount.setVisibility(View.INVISIBLE);
        }
        // Stock is read from the store at selectedShopIndex, which was just copied from the
        // entry's indexStore. Zero stock shows the button, disabled and with the unavailable text,
        // and hides the currency.
        if (DetailProductActivity.product.stores.get(instance.selectedShopIndex).productCount == 0) {
            instance.cdAddToBasket.setVisibility(View.VISIBLE);
            TextUtils2.setTextFromResource(R.string.unavailable, instance.txtIsOrNotAvailable);
            instance.cdAddToBasket.setEnabled(false);
            instance.cdAddToBasket.setClickable(false);
            instance.txtCurrency.setVisibility(View.GONE);
        } else {
            TextUtils2.setTextFromResource(R.string.addToBasket, instance.txtIsOrNotAvailable);
            instance.cdAddToBasket.setEnabled(true);
            instance.cdAddToBasket.setClickable(true);
            instance.txtCurrency.setVisibility(View.VISIBLE);
            if (SessionStore.getLogin()) {
                // A store index of -1 hides the seller card, the basket controls, and the price
                // and discount text.
                if (instance.selectedShopIndex == -1) {
                    instance.txtIsOrNotAvailable.setVisibility(View.VISIBLE);
                    instance.imgRemove.setVisibility(View.GONE);
                    instance.imgDecrease.setVisibility(View.GONE);
                    instance.cdAddToBasket.setVisibility(View.GONE);
                    instance.cdSeller.setVisibility(View.GONE);
                    instance.txtPrice.setVisibility(View.INVISIBLE);
                    instance.txtDiscount.setVisibility(View.INVISIBLE);
                } else {
                    instance.txtPrice.setVisibility(View.VISIBLE);
                    instance.txtDiscount.setVisibility(View.VISIBLE);
                    if (SessionStore.getLogin()) {
                        int basketCounter = ((DataProductMeta) DetailProductActivity.shopProductList.get(position)).basketCounter;
                        // A counter of zero or less shows the add button. A counter of 1 shows the
                        // remove icon. A higher counter, for example 3, shows "3" with the
                        // decrease icon.
                        if (basketCounter <= 0) {
                            instance.cdAddToBasket.setVisibility(View.VISIBLE);
                            instance.lnCounter.setVisibility(View.GONE);
                        } else {
                            instance.txtProductCount.setText(String.valueOf(basketCounter));
                            if (basketCounter == 1) {
                                instance.imgRemove.setVisibility(View.VISIBLE);
                                instance.imgDecrease.setVisibility(View.GONE);
                            } else {
                                instance.imgRemove.setVisibility(View.GONE);
                                instance.imgDecrease.setVisibility(View.VISIBLE);
                            }
                            instance.cdAddToBasket.setVisibility(View.GONE);
                            instance.lnCounter.setVisibility(View.VISIBLE);
                        }
                    } else {
                        instance.cdAddToBasket.setVisibility(View.VISIBLE);
                    }
                    instance.cdSeller.setVisibility(View.VISIBLE);
                }
                // These lines run after either branch above and override its choice. The progress
                // bar shows, and the add button and counter are both hidden, before the basket
                // call is made for the entry at selectedShopProductIndex, which was set to
                // position at the top of this method.
                instance.lnProgressBarCounters.setVisibility(View.VISIBLE);
                instance.cdAddToBasket.setVisibility(View.GONE);
                instance.lnCounter.setVisibility(View.GONE);
                BasketApi.addToBasket(0, "DETAIL_PRODUCT_ACTIVITY",
                        ((DataProductMeta) DetailProductActivity.shopProductList.get(DetailProductActivity.selectedShopProductIndex)).shopProductID,
                        ((DataProductMeta) DetailProductActivity.shopProductList.get(DetailProductActivity.selectedShopProductIndex)).id,
                        "2", true);
            } else {
                instance.cdAddToBasket.setVisibility(View.VISIBLE);
            }
        }
        // Rebinding every row lets each one compare itself with the new selectedShopProductIndex.
        productOptionAdapter.notifyDataSetChanged();
    }
}
