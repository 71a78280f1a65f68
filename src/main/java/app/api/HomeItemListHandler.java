/*
 * Rebuilds the home screen's product list sections from the server's reply. Each data entry
 * becomes an item in the shared HomeFragment.homeListProducts list, sets the section title at its
 * position in the fragment, and then starts a product request through Analytics for that section.
 * Entries are handled in order, so a malformed entry stops the loop after the sections before it
 * have been filled and requested. A network failure repeats the request once with a handler that
 * does not retry.
 */
package app.api;

import app.analytics.Analytics;
import logging.Logger;
import app.ui.HomeItemList;
import app.toast.Toaster;
import app.ui2.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class HomeItemListHandler implements JSONObjectRequestListener {

    public final boolean retryOnError;

    /** get home item list handler */
    public HomeItemListHandler(boolean retryOnError) {
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getHomeItemList ==> " + response);
            if (!response.getBoolean("error")) {
                HomeFragment.homeListProducts.clear();
                JSONArray dataArray = response.getJSONArray("data");

                for (int i = 0, count = dataArray.length(); i < count; i++) {
                    final JSONObject objData = dataArray.getJSONObject(i);
                    final HomeItemList item = new HomeItemList(0);
                    item.title = objData.getString("title");
                    item.catId = objData.getString("cat_id");
                    item.shopId = objData.getString("shop_id");
                    item.labelId = objData.getString("label_id");
                    item.brandId = objData.getString("brand_id");
                    // Only an exact 1 counts as available; 0, 2 or any other number gives false.
                    item.isAvailable = objData.getInt("is_available") == 1;

                    HomeFragment.homeListProducts.add(item);
                    HomeFragment.Companion.getInstance().setHomeListTitle(objData.getInt("position"), objData.getString("title"));

                    // The key ties the product request to its section's position, so position "2"
                    // gives "HOME_LIST_2_LIMITED". Two entries with the same position share one
                    // key.
                    final String key = "HOME_LIST_" + objData.getString("position") + "_LIMITED";
                    // An id of "0" is sent as an empty string, so cat_id "0" becomes "" while "14"
                    // is passed unchanged. The same rule applies to the shop, label and brand ids
                    // below.
                    final String catId = objData.getString("cat_id").equals("0") ? "" : objData.getString("cat_id");
                    final String shopId = objData.getString("shop_id").equals("0") ? "" : objData.getString("shop_id");
                    final String labelId = objData.getString("label_id").equals("0") ? "" : objData.getString("label_id");
                    final String brandId = objData.getString("brand_id").equals("0") ? "" : objData.getString("brand_id");
                    final boolean isAvailable = objData.getInt("is_available") == 1;
                    // The last argument is the mask of parameters left at their defaults.
                    Analytics.requestProducts(key, catId, shopId, labelId, false, brandId, "", "", "", isAvailable, "", "", "", "1");
                }
            }
        } catch (Exception e) {
            Logger.log("getHomeItemList ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        /** retry once; the retry does not retry again */
        if (retryOnError) {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.homeItemListUrl);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new HomeItemListHandler(false));
        } else {
            Logger.log("getHomeItemList ==> Error => " + error);
            Toaster.show(Messages.current.networkError);
        }
    }
}
