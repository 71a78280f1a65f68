/*
 * Handles the JSON reply to a child-category request. On success it rebuilds the shared
 * ProductsFragment.childCategories list from the "data" array; otherwise it toasts the server's
 * "msg". In every case it then has the fragment instance set up its child categories. On a network
 * error it either issues a new category request or, when canRetry is false, logs the error and
 * toasts a failure message.
 */
package app.api;

import app.ui.CategoryData;
import app.ui2.ProductsFragment;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryChildCallback implements JSONObjectRequestListener {
    public final boolean canRetry;
    public final String categoryKey;
    public final String parentId;

    /**
     * categoryKey is fixed here rather than passed in, and it is used only by the request that
     * onError issues.
     */
    public CategoryChildCallback(String parentId, boolean canRetry) {
        this.canRetry = canRetry;
        this.categoryKey = "PRODUCT_FRAGMENT_CHILD";
        this.parentId = parentId;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Clearing first stops entries from an earlier response mixing with this one. If
            // parsing throws partway through, the items already added stay in the list.
            ProductsFragment.childCategories.clear();
            Logger.log("getCategoryChild ==> " + response + "");

            if (!response.getBoolean("error")) {
                JSONArray objDataArr = response.getJSONArray("data");

                for (int i = 0; i < objDataArr.length(); i++) {
                    JSONObject objData = objDataArr.getJSONObject(i);

                    CategoryData categoryData = new CategoryData(null);
                    categoryData.id = objData.getString("id");
                    categoryData.image = objData.getString("picture");
                    categoryData.title = objData.getString("title");
                    categoryData.parentId = objData.getString("parent_id");
                    categoryData.parentName = "";
                    categoryData.productLimit = objData.getString("product_limit");
                    categoryData.position = objData.getString("position");

                    // getString returns a JSON null as the text "null", so that case is skipped
                    // and shopId keeps whatever value CategoryData gives it.
                    if (!Intrinsics.areEqual(objData.getString("shop_id"), "null"))
                        categoryData.shopId = objData.getString("shop_id");

                    ProductsFragment.childCategories.add(categoryData);
                }
            } else
                Toaster.show(response.getString("msg"));
        } catch (Exception e) {
            Logger.log("getCategoryChild ==> catch => " + e + "");
        }
        // This runs outside the try, so the fragment refreshes after an error reply or a parse
        // exception too.
        ProductsFragment productsFragment = ProductsFragment.InstanceHolder.getInstance();
        productsFragment.setupChildCategories();
    }

    @Override
    public void onError(ANError error) {
        // When canRetry is true nothing is logged or toasted; the only action is a new request for
        // the same parentId.
        if (canRetry) {
            ProductCategoryProvider.requestProductCategories(categoryKey, parentId, 0, null, 12);
        } else {
            Logger.log("getCategoryChild ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
        }
    }
}
