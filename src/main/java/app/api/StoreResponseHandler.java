package app.api;

import com.norvara.MainActivity;
import com.norvara.view.activities.DetailProductActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.log.Logger;
import app.toast.Toaster;
import app.ui.DataPostage;
import app.ui.DataStore;
import app.ui2.StoreFragment;

import java.util.ArrayList;

import org.json.JSONObject;

public final class StoreResponseHandler implements d1.c_2 {
    public final String screen;
    public final int index;
    public final boolean refreshCart;
    public final boolean retryOnError;
    public final String errorMessage;

    public StoreResponseHandler(int index, String screen, String errorMessage, boolean refreshCart, boolean retryOnError) {
        this.screen = screen;
        this.index = index;
        this.refreshCart = refreshCart;
        this.retryOnError = retryOnError;
        this.errorMessage = errorMessage;
    }

    @Override
    public void a(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(response, "getStore ==> "));
            if (!response.getBoolean("error")) {
                JSONObject objData = response.getJSONObject("data");
                if (g8.e_2.a(screen, "MAIN_ACTIVITY") ||
                        g8.e_2.a(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DataStore dataSearchedShop = new DataStore(0);
                    String id = objData.getString("id");
                    g8.e_2.d(id, "objData.getString(\"id\")");
                    dataSearchedShop.id = id;
                    String title = objData.getString("title");
                    g8.e_2.d(title, "objData.getString(\"title\")");
                    dataSearchedShop.title = title;
                    String description = objData.getString("description");
                    g8.e_2.d(description, "objData.getString(\"description\")");
                    dataSearchedShop.description = description;
                    String discount = objData.getString("discount");
                    g8.e_2.d(discount, "objData.getString(\"discount\")");
                    dataSearchedShop.discount = discount;
                    String rank = objData.getString("rank");
                    g8.e_2.d(rank, "objData.getString(\"rank\")");
                    dataSearchedShop.rank = rank;
                    String order_count = objData.getString("order_count");
                    g8.e_2.d(order_count, "objData.getString(\"order_count\")");
                    dataSearchedShop.orderCount = order_count;
                    String fast_send = objData.getString("fast_send");
                    g8.e_2.d(fast_send, "objData.getString(\"fast_send\")");
                    dataSearchedShop.fastSend = fast_send;
                    String status = objData.getString("status");
                    g8.e_2.d(status, "objData.getString(\"status\")");
                    dataSearchedShop.status = status;
                    String comment_count = objData.getString("comment_count");
                    g8.e_2.d(comment_count, "objData.getString(\"comment_count\")");
                    dataSearchedShop.commentCount = comment_count;
                    if (g8.e_2.a(screen, "MAIN_ACTIVITY")) {
                        MainActivity mainActivity = MainActivity.Companion.getInstance();
                        StoreFragment storeFragment = new StoreFragment(dataSearchedShop, "MAIN_ACTIVITY");
                        mainActivity.replaceFragment(storeFragment, "");
                    } else if (g8.e_2.a(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                        DetailProductActivity detailProductActivity = DetailProductActivity.DetailProductActivityCompanion.getInstance();
                        DetailProductActivity.showFragment(detailProductActivity,
                                new StoreFragment(dataSearchedShop, "DETAIL_PRODUCT_ACTIVITY"));
                    }
                } else if (g8.e_2.a(screen, "STORE_FRAGMENT")) {
                    StoreFragment storeFragment = StoreFragment.InstanceHolder.getInstance();
                    String picture = objData.getString("picture");
                    g8.e_2.d(picture, "objData.getString(\"picture\")");
                    storeFragment.setPicture(picture);
                } else if (g8.e_2.a(screen, "PURCHASING_PROCESS")) {
                    ArrayList<DataPostage> shopGroups = PurchasingProcessActivity.shopGroups;
                    // More than one shop group uses the second delivery price
                    shopGroups.get(index).deliveryPrice = shopGroups.size() > 1 ?
                            objData.getInt("delivery_price2") :
                            objData.getInt("delivery_price1");

                    shopGroups.get(index).defaultDeliveryPrice = shopGroups.size() > 1 ?
                            objData.getInt("delivery_price2") :
                            objData.getInt("delivery_price1");

                    if (refreshCart) {
                        PurchasingProcessActivity.InstanceHolder.getInstance().onCartLoaded();
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(g8.e_2.i(e, "getStore ==> catch => "));
        }
    }


    @Override
    public void b(b1.a_2 error) {
        g8.e_2.e(error, "error");
        if (retryOnError) {
            ApiRequests.getShopDetail(screen, errorMessage, index, 16);
        } else {
            Logger.log(g8.e_2.i(error, "getStore ==> Error => "));
            Toaster.show(Messages.MessageKey.networkError);
        }
    }
}
