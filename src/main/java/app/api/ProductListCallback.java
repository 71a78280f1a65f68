/*
 * Handles the JSON reply of a product-list request and puts its items into one of several static
 * product lists, chosen by the tag string given at construction. onResponse first checks the
 * reply's error flag, then clears the target list, parses each entry of the data array into a
 * ProductData, adds it to that list, and finally asks the owning screen to redraw. For the two
 * paged screens, an error reply, an exception or a network error steps the page counter back and
 * hides the loading indicator. onError can reissue the request once through
 * Analytics.requestProducts with the stored request values.
 */
package app.api;

import android.view.View;

import com.norvara.view.activities.DetailProductActivity;

import com.androidnetworking.error.ANError;
import app.ui2.HomeFragment;
import app.ui2.PinFragment;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import logging.Logger;
import app.ui.ProductData;
import app.analytics.Analytics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds every argument of the original request so that onError can pass them back unchanged; all
 * fields are final and set once in the constructor.
 */
public final class ProductListCallback implements JSONObjectRequestListener {
    /**
     * Matched exactly against fixed strings such as PRODUCTS_FRAGMENT; containing the substring
     * LIMITED also turns on the nine-item cap, and an unmatched tag still parses the data but
     * stores and redraws nothing.
     */
    public final String tag;
    /**
     * When true, onError reissues the request instead of showing the error dialog or rolling
     * paging back.
     */
    public final boolean retry;
    /**
     * The requestArg and requestFlag fields are never read in this class except to be handed back
     * to Analytics.requestProducts on retry.
     */
    public final String requestArg1;
    public final String requestArg2;
    public final String requestArg3;
    public final boolean requestFlag1;
    public final String requestArg4;
    public final String requestArg5;
    public final String requestArg6;
    public final String requestArg7;
    public final boolean requestFlag2;
    public final String requestArg8;
    public final String requestArg9;
    public final String requestArg10;
    public final String requestArg11;

    /**
     * Parameter order differs from the retry call: here the eleven strings come first and the
     * three booleans last, while requestProducts takes requestFlag1 after requestArg3,
     * requestFlag2 after requestArg7 and the retry flag at the end.
     */
    public ProductListCallback(String tag, String requestArg1, String requestArg2, String requestArg3,
            String requestArg4, String requestArg5, String requestArg6, String requestArg7, String requestArg8,
            String requestArg9, String requestArg10, String requestArg11, boolean retry, boolean requestFlag1,
            boolean requestFlag2) {
        this.tag = tag;
        this.retry = retry;
        this.requestArg1 = requestArg1;
        this.requestArg2 = requestArg2;
        this.requestArg3 = requestArg3;
        this.requestFlag1 = requestFlag1;
        this.requestArg4 = requestArg4;
        this.requestArg5 = requestArg5;
        this.requestArg6 = requestArg6;
        this.requestArg7 = requestArg7;
        this.requestFlag2 = requestFlag2;
        this.requestArg8 = requestArg8;
        this.requestArg9 = requestArg9;
        this.requestArg10 = requestArg10;
        this.requestArg11 = requestArg11;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getProductList ==> " + response);
            // An error reply leaves every list untouched; only the two paged screens react: the
            // page counter steps back, for example 3 becomes 2 while 1 stays 1, the loading-more
            // flag is cleared and the spinner is hidden.
            if (response.getBoolean("error")) {
                if ("PRODUCTS_FRAGMENT".equals(tag)) {
                    ProductsFragment fragment = ProductsFragment.Companion.getInstance();
                    fragment.pageNumber = fragment.pageNumber > 1 ? fragment.pageNumber - 1 : 1;
                    fragment.loadingMore = false;
                    fragment.getLoadingProgress().setVisibility(View.GONE);
                } else if ("STORE_FRAGMENT".equals(tag)) {
                    StoreFragment fragment = StoreFragment.Companion.getInstance();
                    fragment.currentPage = fragment.currentPage > 1 ? fragment.currentPage - 1 : 1;
                    fragment.isLoadingMore = false;
                    fragment.getLoadingProgress().setVisibility(View.GONE);
                }
                return;
            }

            // Clears the target list before refilling it, so a successful reply replaces earlier
            // contents. A null tag throws here and ends up in the catch block below.
            switch (tag) {
                case "HOME_LIST_2_LIMITED":
                    HomeFragment.homeListTwoProducts.clear();
                    break;
                case "PRODUCT_DETAIL_RELATED_LIMITED":
                    DetailProductActivity.relatedProductList.clear();
                    break;
                case "HOME_LIST_4_LIMITED":
                    HomeFragment.homeListFourProducts.clear();
                    break;
                case "HOME_AMAZING_LIMITED":
                    HomeFragment.amazingProducts.clear();
                    break;
                case "PIN_FRAGMENT":
                    PinFragment.favoriteProducts.clear();
                    break;
                case "HOME_LIST_1_LIMITED":
                    HomeFragment.homeListOneProducts.clear();
                    break;
                case "STORE_FRAGMENT":
                    // Keep already loaded items while paging
                    if (!StoreFragment.Companion.getInstance().isLoadingMore) {
                        StoreFragment.products.clear();
                    }
                    break;
                case "HOME_LIST_3_LIMITED":
                    HomeFragment.homeListThreeProducts.clear();
                    break;
                case "PRODUCT_DETAIL_BRAND":
                    DetailProductActivity.relatedProductList.clear();
                    break;
                // PRODUCTS_FRAGMENT also lands here, so its list is never cleared; its entries are
                // instead replaced by id in the loop below.
                default:
                    break;
            }

            JSONArray data = response.getJSONArray("data");
            // Limited lists show only nine items once more than ten arrive
            int count = (tag.contains("LIMITED") && data.length() > 10) ? 9 : data.length();
            for (int index = 0; index < count; index++) {
                JSONObject item = data.getJSONObject(index);
                // Every key read with getString, getInt or getBoolean is required: a missing or
                // wrongly typed key throws JSONException, which stops the loop, leaves the list
                // holding only the products added so far and skips the redraw.
                ProductData product = new ProductData(0);
                product.productId = item.getString("id");
                product.title = item.getString("title");
                product.picture = item.getString("picture");
                product.weight = item.getString("weight");
                product.shortDescription = item.getString("short_description");
                product.description = item.getString("description");
                product.labelId = item.getString("label_id");
                product.productDayClearLog = item.getString("product_day_clear_log");
                product.productLimit = item.getString("product_limit");
                product.isDiscountWorking = item.getString("is_discount_working");
                product.isMarketRegulation = item.getString("is_market_regulation");
                product.orderCount = item.getString("order_count");
                product.shopProductId = item.getString("shop_product_id");
                product.shopId = item.getString("shop_id");
                // shop_name is the only optional key; when it is absent, shopName keeps whatever
                // value ProductData starts with.
                if (item.has("shop_name")) {
                    product.shopName = item.getString("shop_name");
                }
                product.price = item.getString("price");
                product.discount = item.getString("discount");
                product.cardDiscount = item.getString("card_discount");
                product.isAmazingSale = item.getString("is_amazing_sale");
                product.expireAmazingSale = item.getString("expire_amazing_sale");
                product.productCount = item.getInt("product_count");
                product.shopProductOrderCount = item.getString("shop_product_order_count");
                product.shopProductStatus = item.getString("shop_product_status");
                product.finalPrice = item.getString("final_price");
                product.available = item.getString("available");
                product.labelText = item.getString("label_text");
                product.categoryLimit = item.getInt("category_limit");
                product.shopProductMetaId = item.getString("shop_product_meta_id");
                product.basketCounter = item.getInt("basket_count");
                product.isBookmark = item.getBoolean("is_bookmark");
                product.rank = item.getString("rank");

                // The countdown object is read only for the amazing list, where it is required;
                // other tags ignore it even when present.
                if ("HOME_AMAZING_LIMITED".equals(tag)) {
                    JSONObject amazingSale = item.getJSONObject("amazing_sale_array");
                    product.timeSale.day = amazingSale.getInt("day");
                    product.timeSale.hour = amazingSale.getInt("hour");
                    product.timeSale.minute = amazingSale.getInt("minute");
                    product.timeSale.second = amazingSale.getInt("second");
                }

                switch (tag) {
                    case "PRODUCTS_FRAGMENT":
                        // This list is kept across replies, so later pages and refreshes update
                        // products in place by id; the scan overwrites every entry whose id
                        // matches the raw id string, not just the first, and appends only when
                        // none matched.
                        if (!ProductsFragment.products.contains(product)) {
                            // Replace entries with the same id, append when none matched
                            boolean isNew = true;
                            int size = ProductsFragment.products.size();
                            for (int position = 0; position < size; position++) {
                                ProductData existing = (ProductData) ProductsFragment.products.get(position);
                                if (existing.productId.equals(item.getString("id"))) {
                                    ProductsFragment.products.set(position, product);
                                    isNew = false;
                                }
                            }
                            if (isNew) {
                                ProductsFragment.products.add(product);
                            }
                        }
                        break;
                    case "STORE_FRAGMENT":
                        // Duplicates are filtered only through contains, with no id-based
                        // replacement, while the loaded items are kept during paging.
                        if (!StoreFragment.products.contains(product)) {
                            StoreFragment.products.add(product);
                        }
                        break;
                    case "HOME_LIST_1_LIMITED":
                        HomeFragment.homeListOneProducts.add(product);
                        break;
                    case "HOME_LIST_2_LIMITED":
                        HomeFragment.homeListTwoProducts.add(product);
                        break;
                    case "HOME_LIST_3_LIMITED":
                        HomeFragment.homeListThreeProducts.add(product);
                        break;
                    case "HOME_LIST_4_LIMITED":
                        HomeFragment.homeListFourProducts.add(product);
                        break;
                    case "PIN_FRAGMENT":
                        PinFragment.favoriteProducts.add(product);
                        break;
                    case "HOME_AMAZING_LIMITED":
                        HomeFragment.amazingProducts.add(product);
                        break;
                    case "PRODUCT_DETAIL_BRAND":
                    case "PRODUCT_DETAIL_RELATED_LIMITED":
                        DetailProductActivity.relatedProductList.add(product);
                        break;
                    default:
                        break;
                }
            }

            // Redraw runs only after the whole array parsed without error; each case returns, so
            // nothing follows it.
            switch (tag) {
                case "HOME_LIST_3_LIMITED":
                    HomeFragment.Companion.getInstance().bindHomeList(3);
                    return;
                // The loadingMore flag picks between the first-page setup and the refresh used
                // when a page was appended; this path does not clear the flag.
                case "PRODUCTS_FRAGMENT": {
                    ProductsFragment fragment = ProductsFragment.Companion.getInstance();
                    if (!fragment.loadingMore) {
                        fragment.setupProductsList();
                        return;
                    }
                    fragment.resetProductList();
                    return;
                }
                case "STORE_FRAGMENT": {
                    // Same split as the products screen, keyed on isLoadingMore, which also
                    // decided above whether the list was cleared.
                    StoreFragment fragment = StoreFragment.Companion.getInstance();
                    if (!fragment.isLoadingMore) {
                        fragment.setupProductsList();
                        return;
                    }
                    fragment.refreshProducts();
                    return;
                }
                case "HOME_LIST_1_LIMITED":
                    HomeFragment.Companion.getInstance().bindHomeList(1);
                    return;
                case "PIN_FRAGMENT":
                    PinFragment.InstanceAccessor.getInstance().setupProductGrid();
                    return;
                case "HOME_AMAZING_LIMITED":
                    HomeFragment.Companion.getInstance().refreshAmazingProducts();
                    return;
                case "HOME_LIST_4_LIMITED":
                    HomeFragment.Companion.getInstance().bindHomeList(4);
                    return;
                case "PRODUCT_DETAIL_BRAND":
                case "PRODUCT_DETAIL_RELATED_LIMITED":
                    DetailProductActivity.Companion.getInstance().setupRelatedProducts();
                    return;
                case "HOME_LIST_2_LIMITED":
                    HomeFragment.Companion.getInstance().bindHomeList(2);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // Reached for parse failures and for any runtime exception, including one thrown by a
            // redraw call; it repeats the error-flag rollback, while other tags are only logged.
            if ("PRODUCTS_FRAGMENT".equals(tag)) {
                ProductsFragment fragment = ProductsFragment.Companion.getInstance();
                fragment.pageNumber = fragment.pageNumber > 1 ? fragment.pageNumber - 1 : 1;
                fragment.loadingMore = false;
                fragment.getLoadingProgress().setVisibility(View.GONE);
            } else if ("STORE_FRAGMENT".equals(tag)) {
                StoreFragment fragment = StoreFragment.Companion.getInstance();
                fragment.currentPage = fragment.currentPage > 1 ? fragment.currentPage - 1 : 1;
                fragment.isLoadingMore = false;
                fragment.getLoadingProgress().setVisibility(View.GONE);
            }
            Logger.log("getProductList ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        if (retry) {
            // Repeat the request once, without a further retry
            Analytics.requestProducts(tag, requestArg1, requestArg2, requestArg3, requestFlag1, requestArg4, requestArg5,
                    requestArg6, requestArg7, requestFlag2, requestArg8, requestArg9, requestArg10, requestArg11,
                    false);
            return;
        }
        // Reached only with retry off, so every tag gets the error dialog, while the page rollback
        // applies just to the two paged screens.
        Logger.log("getProductList ==> Error => " + error);
        AppUtils.showErrorDialog(Messages.MessageKey.requestFailed, true);
        View view;
        if ("PRODUCTS_FRAGMENT".equals(tag)) {
            ProductsFragment fragment = ProductsFragment.Companion.getInstance();
            fragment.pageNumber = fragment.pageNumber > 1 ? fragment.pageNumber - 1 : 1;
            fragment.loadingMore = false;
            view = fragment.getLoadingProgress();
        } else {
            // Other tags return before the shared setVisibility call, which is what guarantees
            // view is assigned when it is used.
            if (!"STORE_FRAGMENT".equals(tag)) {
                return;
            }
            StoreFragment fragment = StoreFragment.Companion.getInstance();
            fragment.currentPage = fragment.currentPage > 1 ? fragment.currentPage - 1 : 1;
            fragment.isLoadingMore = false;
            view = fragment.getLoadingProgress();
        }
        view.setVisibility(View.GONE);
    }
}
