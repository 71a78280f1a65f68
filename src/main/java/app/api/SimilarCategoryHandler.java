/*
 * Handles the JSON reply of a category-tree request for the products screen. It finds the
 * second-level categories whose id equals categoryId, copies each of their children into
 * ProductsFragment.similarCategories, then asks the fragment to show them. The constructor always
 * sets screenTag to PRODUCT_FRAGMENT_SIMILAR, so both tag checks pass. On a network error with
 * canRetry set, the request is issued again through ProductCategoryProvider with the same tag and
 * category id; otherwise the error is logged and a generic toast is shown.
 */
package app.api;

import app.ui.CategoryData;
import app.ui2.ProductsFragment;

import logging.Logger;
import app.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class SimilarCategoryHandler implements JSONObjectRequestListener {
    public final String categoryId;
  public final String screenTag;
  public final boolean canRetry;

  public SimilarCategoryHandler(String categoryId, boolean retry) {
    this.screenTag = "PRODUCT_FRAGMENT_SIMILAR";
    this.categoryId = categoryId;
    this.canRetry = retry;
  }

  @Override
  public void onResponse(JSONObject response) {
    Intrinsics.checkNotNullParameter(response, "response");
    try {
      Logger.log(Intrinsics.stringPlus("getCategoryV2 ==> ", response));
      // An error reply shows the server message and returns before the list is cleared, so the old
      // entries stay.
      if (!(!response.getBoolean("error"))) {
        Toaster.show(response.getString("msg"));
        return;
      }
      if (Intrinsics.areEqual(this.screenTag, "PRODUCT_FRAGMENT_SIMILAR")) {
        ProductsFragment.similarCategories.clear();
      }

      // The tree walk skips top-level nodes whose child array is empty. It compares each
      // second-level node's id text with categoryId and reads the child array of a matching node
      // only. Every match adds its children, so the same id found under two top-level nodes adds
      // both sets. For categoryId "5" and a node {"id":"5","title":"T","child":[a,b]}, entries a
      // and b are added with parentName T.
      JSONArray resArray = response.getJSONArray("data");
      int resSize = resArray.length();
      for (int i = 0; i < resSize; i++) {
        JSONObject resObject = resArray.getJSONObject(i);
        JSONArray firstChild = resObject.getJSONArray("child");

        if (!(firstChild.length() > 0)) continue;

        int firstSize = firstChild.length();

        for (int j = 0; j < firstSize; j++) {
          JSONObject objFirstChild = firstChild.getJSONObject(j);

          if (!Intrinsics.areEqual(this.categoryId, objFirstChild.getString("id"))) {
            continue;
          }

          JSONArray lastChildArray = objFirstChild.getJSONArray("child");
          int lastChildSize = lastChildArray.length();

          for (int k = 0; k < lastChildSize; k++) {
            JSONObject objLastChild = lastChildArray.getJSONObject(k);
            CategoryData categoryData = new CategoryData(null);
            String id = objLastChild.getString("id");
            Intrinsics.checkNotNullExpressionValue(id, "objLastChild.getString(\"id\")");
            categoryData.id = id;
            String picture = objLastChild.getString("picture");
            Intrinsics.checkNotNullExpressionValue(picture, "objLastChild.getString(\"picture\")");
            categoryData.image = picture;
            String title = objLastChild.getString("title");
            Intrinsics.checkNotNullExpressionValue(title, "objLastChild.getString(\"title\")");
            categoryData.title = title;
            String parent_id = objLastChild.getString("parent_id");
            Intrinsics.checkNotNullExpressionValue(parent_id, "objLastChild.getString(\"parent_id\")");
            categoryData.parentId = parent_id;
            String parent_title = objFirstChild.getString("title");
            Intrinsics.checkNotNullExpressionValue(parent_title, "objFirstChild.getString(\"title\")");
            categoryData.parentName = parent_title;
            String product_limit = objLastChild.getString("product_limit");
            Intrinsics.checkNotNullExpressionValue(product_limit, "objLastChild.getString(\"product_limit\")");
            categoryData.productLimit = product_limit;
            String position = objLastChild.getString("position");
            Intrinsics.checkNotNullExpressionValue(position, "objLastChild.getString(\"position\")");
            categoryData.position = position;
            String shop_id = objLastChild.getString("shop_id");
            // A shop_id that reads as the text "null" leaves shopId at its constructed value; any
            // other text is copied.
            if (!Intrinsics.areEqual(shop_id, "null")) {
              String lastChildShopId = objLastChild.getString("shop_id");
              Intrinsics.checkNotNullExpressionValue(lastChildShopId, "objLastChild.getString(\"shop_id\")");
              categoryData.shopId = lastChildShopId;
            }
            ProductsFragment.similarCategories.add(categoryData);
          }
        }
      }

      // This is reached only when parsing finishes without an exception. A missing key or wrong
      // type throws into the catch, leaving similarCategories partly filled and the fragment not
      // refreshed.
      if (Intrinsics.areEqual(this.screenTag, "PRODUCT_FRAGMENT_SIMILAR")) {
        ProductsFragment.Companion.getInstance().setupSimilarCategories();
      }
    } catch (Exception e) {
      Logger.log(Intrinsics.stringPlus("getCategoryV2 ==> catch => ", e));
    }
  }

  @Override
  public void onError(ANError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    if (this.canRetry) {
      ProductCategoryProvider.requestProductCategories(this.screenTag, this.categoryId, 0, null, 12);
    } else {
      Logger.log(Intrinsics.stringPlus("getCategoryV2 ==> Error => ", error));
      Toaster.show(Messages.MessageKey.GENERIC_ERROR);
    }
  }
}
