/*
 * Handles the reply to a shop-detail request and routes the shop data to the screen named by the
 * screen string. For the main and detail product screens it builds a DataStore from the shop
 * fields and opens a StoreFragment with it. For the store fragment it only sets the shop picture.
 * For the purchasing process it writes delivery prices into one entry of
 * PurchasingProcessActivity.shopGroups and can tell that activity the cart is loaded. A network
 * error re-issues the request through ApiRequests.getShopDetail when retrying is allowed,
 * otherwise it shows a network-error toast.
 */
package app.api;

import com.norvara.MainActivity;
import com.norvara.view.activities.DetailProductActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import logging.Logger;
import app.toast.Toaster;
import app.ui.DataPostage;
import app.ui.DataStore;
import app.ui2.StoreFragment;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class StoreResponseHandler implements JSONObjectRequestListener {
    public final String screen;
    /**
     * Position in PurchasingProcessActivity.shopGroups to update; read only for PURCHASING_PROCESS
     * and when retrying.
     */
    public final int index;
    /**
     * When true, onCartLoaded is called after the indexed group's prices are written, for the
     * purchasing process only.
     */
    public final boolean refreshCart;
    public final boolean retryOnError;
    /**
     * Never read in onResponse; only handed back to getShopDetail on retry.
     */
    public final String errorMessage;

    public StoreResponseHandler(int index, String screen, String errorMessage, boolean refreshCart, boolean retryOnError) {
        this.screen = screen;
        this.index = index;
        this.refreshCart = refreshCart;
        this.retryOnError = retryOnError;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getStore ==> ", response));
            // A reply whose error flag is true is dropped with no toast or UI change, apart from
            // the log line above.
            if (!response.getBoolean("error")) {
                JSONObject objData = response.getJSONObject("data");
                if (Intrinsics.areEqual(screen, "MAIN_ACTIVITY") ||
                        Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    // Every field is read with getString, so numeric JSON values arrive as their
                    // text form. One missing field throws and aborts before any fragment opens,
                    // leaving only a log line.
                    DataStore dataSearchedShop = new DataStore(0);
                    String id = objData.getString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "objData.getString(\"id\")");
                    dataSearchedShop.id = id;
                    String title = objData.getString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "objData.getString(\"title\")");
                    dataSearchedShop.title = title;
                    String description = objData.getString("description");
                    Intrinsics.checkNotNullExpressionValue(description, "objData.getString(\"description\")");
                    dataSearchedShop.description = description;
                    String discount = objData.getString("discount");
                    Intrinsics.checkNotNullExpressionValue(discount, "objData.getString(\"discount\")");
                    dataSearchedShop.discount = discount;
                    String rank = objData.getString("rank");
                    Intrinsics.checkNotNullExpressionValue(rank, "objData.getString(\"rank\")");
                    dataSearchedShop.rank = rank;
                    String order_count = objData.getString("order_count");
                    Intrinsics.checkNotNullExpressionValue(order_count, "objData.getString(\"order_count\")");
                    dataSearchedShop.orderCount = order_count;
                    String fast_send = objData.getString("fast_send");
                    Intrinsics.checkNotNullExpressionValue(fast_send, "objData.getString(\"fast_send\")");
                    dataSearchedShop.fastSend = fast_send;
                    String status = objData.getString("status");
                    Intrinsics.checkNotNullExpressionValue(status, "objData.getString(\"status\")");
                    dataSearchedShop.status = status;
                    String comment_count = objData.getString("comment_count");
                    Intrinsics.checkNotNullExpressionValue(comment_count, "objData.getString(\"comment_count\")");
                    dataSearchedShop.commentCount = comment_count;
                    // The shared DataStore is built for both screens, and then each screen opens
                    // the fragment in its own container and gets its own screen tag.
                    if (Intrinsics.areEqual(screen, "MAIN_ACTIVITY")) {
                        MainActivity mainActivity = MainActivity.Companion.getInstance();
                        StoreFragment storeFragment = new StoreFragment(dataSearchedShop, "MAIN_ACTIVITY");
                        // The fragment replaces the current one on the main activity with an empty
                        // tag string.
                        mainActivity.replaceFragment(storeFragment, "");
                    } else if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                        DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                        DetailProductActivity.showFragment(detailProductActivity,
                                new StoreFragment(dataSearchedShop, "DETAIL_PRODUCT_ACTIVITY"));
                    }
                } else if (Intrinsics.areEqual(screen, "STORE_FRAGMENT")) {
                    // This path needs no DataStore; it reads only the picture and passes it to the
                    // live StoreFragment instance.
                    StoreFragment storeFragment = StoreFragment.InstanceHolder.getInstance();
                    String picture = objData.getString("picture");
                    Intrinsics.checkNotNullExpressionValue(picture, "objData.getString(\"picture\")");
                    storeFragment.setStoreImage(picture);
                } else if (Intrinsics.areEqual(screen, "PURCHASING_PROCESS")) {
                    ArrayList<DataPostage> shopGroups = PurchasingProcessActivity.shopGroups;
                    // More than one shop group uses the second delivery price
                    shopGroups.get(index).deliveryPrice = shopGroups.size() > 1 ?
                            objData.getInt("delivery_price2") :
                            objData.getInt("delivery_price1");

                    // The default price gets the same choice as deliveryPrice. For example, with
                    // three groups and delivery_price2 = 20000, both fields of the indexed group
                    // become 20000; with one group both take delivery_price1.
                    shopGroups.get(index).defaultDeliveryPrice = shopGroups.size() > 1 ?
                            objData.getInt("delivery_price2") :
                            objData.getInt("delivery_price1");

                    if (refreshCart) {
                        PurchasingProcessActivity.InstanceHolder.getInstance().onCartLoaded();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including a missing price field or an index outside shopGroups, is
            // only logged and the screen is left as it was.
            Logger.log(Intrinsics.stringPlus("getStore ==> catch => ", e));
        }
    }


    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // The same screen, message and index are passed back, so the new request updates the
            // same target.
            ApiRequests.getShopDetail(screen, errorMessage, index, 16);
        } else {
            Logger.log(Intrinsics.stringPlus("getStore ==> Error => ", error));
            Toaster.show(Messages.MessageKey.networkError);
        }
    }
}
