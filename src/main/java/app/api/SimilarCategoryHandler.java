package app.api;

import app.ui.CategoryData;
import app.ui2.ProductsFragment;

import logging.Logger;
import toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SimilarCategoryHandler implements d1.c_2 {
    public final String categoryId;
  public final String screenTag;
  public final boolean canRetry;

  public SimilarCategoryHandler(String categoryId, boolean retry) {
    this.screenTag = "PRODUCT_FRAGMENT_SIMILAR";
    this.categoryId = categoryId;
    this.canRetry = retry;
  }

  @Override
  public void a(JSONObject response) {
    g8.e_2.e(response, "response");
    try {
      Logger.log(g8.e_2.i(response, "getCategoryV2 ==> "));
      if (!(!response.getBoolean("error"))) {
        Toaster.show(response.getString("msg"));
        return;
      }
      if (g8.e_2.a(this.screenTag, "PRODUCT_FRAGMENT_SIMILAR")) {
        ProductsFragment.similarCategories.clear();
      }

      JSONArray resArray = response.getJSONArray("data");
      int resSize = resArray.length();
      for (int i = 0; i < resSize; i++) {
        JSONObject resObject = resArray.getJSONObject(i);
        JSONArray firstChild = resObject.getJSONArray("child");

        if (!(firstChild.length() > 0)) continue;

        int firstSize = firstChild.length();

        for (int j = 0; j < firstSize; j++) {
          JSONObject objFirstChild = firstChild.getJSONObject(j);

          if (!g8.e_2.a(this.categoryId, objFirstChild.getString("id"))) {
            continue;
          }

          JSONArray lastChildArray = objFirstChild.getJSONArray("child");
          int lastChildSize = lastChildArray.length();

          for (int k = 0; k < lastChildSize; k++) {
            JSONObject objLastChild = lastChildArray.getJSONObject(k);
            CategoryData categoryData = new CategoryData(null);
            String id = objLastChild.getString("id");
            g8.e_2.d(id, "objLastChild.getString(\"id\")");
            categoryData.id = id;
            String picture = objLastChild.getString("picture");
            g8.e_2.d(picture, "objLastChild.getString(\"picture\")");
            categoryData.picture = picture;
            String title = objLastChild.getString("title");
            g8.e_2.d(title, "objLastChild.getString(\"title\")");
            categoryData.title = title;
            String parent_id = objLastChild.getString("parent_id");
            g8.e_2.d(parent_id, "objLastChild.getString(\"parent_id\")");
            categoryData.parentId = parent_id;
            String parent_title = objLastChild.getString("title");
            g8.e_2.d(parent_title, "objLastChild.getString(\"title\")");
            categoryData.name = parent_title;
            String product_limit = objLastChild.getString("product_limit");
            g8.e_2.d(product_limit, "objLastChild.getString(\"product_limit\")");
            categoryData.productLimit = product_limit;
            String position = objLastChild.getString("position");
            g8.e_2.d(position, "objLastChild.getString(\"position\")");
            categoryData.position = position;
            String shop_id = objLastChild.getString("shop_id");
            if (!g8.e_2.a(shop_id, "null")) {
              String lastChildShopId = objLastChild.getString("shop_id");
              g8.e_2.d(lastChildShopId, "objLastChild.getString(\"shop_id\")");
              categoryData.shopId = lastChildShopId;
            }
            ProductsFragment.similarCategories.add(categoryData);
          }
        }
      }

      if (g8.e_2.a(this.screenTag, "PRODUCT_FRAGMENT_SIMILAR")) {
        ProductsFragment.Companion.getInstance().setupSimilarCategories();
      }
    } catch (Exception e) {
      Logger.log(g8.e_2.i(e, "getCategoryV2 ==> catch => "));
    }
  }

  @Override
  public void b(b1.a_2 error) {
    g8.e_2.e(error, "error");
    if (this.canRetry) {
      ProductCategoryProvider.requestProductCategories(this.screenTag, this.categoryId, 0, null, 12);
    } else {
      Logger.log(g8.e_2.i(error, "getCategoryV2 ==> Error => "));
      Toaster.show(Messages.MessageKey.GENERIC_ERROR);
    }
  }
}
