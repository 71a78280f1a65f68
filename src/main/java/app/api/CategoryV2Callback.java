/*
 * Turns a category-tree JSON response into CategoryData lists kept in static fields of the store,
 * categories and products fragments, picked by the fragment tag given at construction. On success
 * it first empties the tag's list, then walks each top-level entry's children and their own
 * children, routing each child by tag and by parent id. Finally it asks the matching fragment
 * instance to redraw. On a network failure it either asks ProductCategoryProvider to send a
 * request again or shows a generic error toast.
 */
package app.api;

import app.toast.Toaster;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.ui.CategoryData;
import app.ui2.CategoriesFragment;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the request context; one instance serves one request, and all five values are fixed at
 * construction.
 */
public final class CategoryV2Callback implements JSONObjectRequestListener {
    public final String fragmentTag;
    public final String categoryId;
    public final String parentId;
    /**
     * A value of -1 lifts the limit in the store and product filter checks; any other value is
     * compared with the index of the top-level entry.
     */
    public final int productLimit;
    /**
     * Chooses what onError does: send the request again through ProductCategoryProvider instead of
     * showing an error.
     */
    public final boolean hasError;

    public CategoryV2Callback(int productLimit, String fragmentTag, String categoryId, String parentId, boolean hasError) {
        this.fragmentTag = fragmentTag;
        this.categoryId = categoryId;
        this.parentId = parentId;
        this.productLimit = productLimit;
        this.hasError = hasError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getCategoryV2 " + this.fragmentTag + " ==> " + response);
            // Returning here, before any list is cleared, leaves the lists from the previous
            // response in place.
            if (response.getBoolean("error")) {
                Toaster.show(response.getString("msg"));
                return;
            }

            // Each list is emptied before it is rebuilt so repeated responses do not pile up
            // entries; an unknown tag clears nothing.
            switch (this.fragmentTag) {
                case "STORE_FRAGMENT_FILTER":
                    StoreFragment.categories.clear();
                    break;
                case "CATEGORY_FRAGMENT":
                    CategoriesFragment.categories.clear();
                    break;
                case "PRODUCT_FRAGMENT_FILTER":
                    ProductsFragment.filterCategories.clear();
                    break;
                case "PRODUCT_FRAGMENT_SIMILAR":
                    ProductsFragment.similarCategories.clear();
                    break;
                case "PRODUCT_FRAGMENT_CHILD":
                    ProductsFragment.childCategories.clear();
                    break;
                default:
                    break;
            }

            JSONArray data = response.getJSONArray("data");
            int dataCount = data.length();
            for (int i = 0; i < dataCount; i++) {
                JSONObject objData = data.getJSONObject(i);
                // An empty categoryId keeps every top-level entry; otherwise only the entry whose
                // id matches is read.
                if (!"".equals(this.categoryId) && !objData.getString("id").equals(this.categoryId)) {
                    continue;
                }

                List<CategoryData> categoryList = new ArrayList<>();
                // The parent's fields are only read to make sure they are present
                objData.getString("id");
                objData.getString("picture");
                objData.getString("title");
                objData.getString("parent_id");
                objData.getString("product_limit");
                objData.getString("position");
                if (!"null".equals(objData.getString("shop_id"))) {
                    objData.getString("shop_id");
                }

                JSONArray childArray = objData.getJSONArray("child");
                // Entries without children add nothing, because only children and grandchildren
                // become CategoryData.
                if (childArray.length() <= 0) {
                    continue;
                }
                categoryList.clear();

                int childCount = childArray.length();
                for (int j = 0; j < childCount; j++) {
                    JSONObject objChild = childArray.getJSONObject(j);
                    CategoryData child = new CategoryData(null);
                    child.id = objChild.getString("id");
                    child.image = objChild.getString("picture");
                    child.title = objChild.getString("title");
                    // Parent id and name come from the enclosing entry, not from the child's own
                    // parent_id field.
                    child.parentId = objData.getString("id");
                    child.parentName = objData.getString("title");
                    child.productLimit = objChild.getString("product_limit");
                    child.position = objChild.getString("position");
                    // The shop id is set only when the field's text is not "null"; otherwise the
                    // object keeps its initial value.
                    if (!"null".equals(objChild.getString("shop_id"))) {
                        child.shopId = objChild.getString("shop_id");
                    }

                    // Only one more level is read; a "child" array inside a grandchild is ignored.
                    if (objChild.has("child")) {
                        JSONArray grandChildArray = objChild.getJSONArray("child");
                        if (childArray.length() > 0) {
                            child.children.clear();
                            int grandChildCount = grandChildArray.length();
                            for (int k = 0; k < grandChildCount; k++) {
                                JSONObject objChildsChild = grandChildArray.getJSONObject(k);
                                CategoryData grandChild = new CategoryData(null);
                                grandChild.id = objChildsChild.getString("id");
                                grandChild.image = objChildsChild.getString("picture");
                                grandChild.title = objChildsChild.getString("title");
                                grandChild.parentId = objChild.getString("id");
                                grandChild.parentName = objChild.getString("title");
                                grandChild.productLimit = objChildsChild.getString("product_limit");
                                grandChild.position = objChildsChild.getString("position");
                                if (!"null".equals(objChildsChild.getString("shop_id"))) {
                                    grandChild.shopId = objChildsChild.getString("shop_id");
                                }
                                child.children.add(grandChild);
                            }
                        }
                    }

                    // For the similar and child tags a child is kept only when its parent_id
                    // equals parentId. For example, with parentId "7", a child whose parent_id is
                    // "7" is added and one whose parent_id is "9" is skipped.
                    if ("PRODUCT_FRAGMENT_SIMILAR".equals(this.fragmentTag)) {
                        if (objChild.getString("parent_id").equals(this.parentId)) {
                            ProductsFragment.similarCategories.add(child);
                        }
                    } else if (!"PRODUCT_FRAGMENT_CHILD".equals(this.fragmentTag)) {
                        categoryList.add(child);
                    } else if (objChild.getString("parent_id").equals(this.parentId)) {
                        ProductsFragment.childCategories.add(child);
                    }

                    // Fills the store, category and product filter lists; the similar and child
                    // lists were already filled above.
                    switch (this.fragmentTag) {
                        case "STORE_FRAGMENT_FILTER":
                            // The limit counts top-level entries, not children. With productLimit
                            // 2, children of entries 0 and 1 are added, and from entry 2 on none
                            // are.
                            if (this.productLimit == -1 || this.productLimit > i) {
                                StoreFragment.categories.add(child);
                            }
                            break;
                        case "CATEGORY_FRAGMENT":
                            CategoriesFragment.categories.add(child);
                            break;
                        case "PRODUCT_FRAGMENT_FILTER":
                            // Here parentId is matched against the child's own id, so at most the
                            // children with that id reach the filter list.
                            if ((this.productLimit == -1 || this.productLimit > i)
                                    && objChild.getString("id").equals(this.parentId)) {
                                ProductsFragment.filterCategories.add(child);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Each tag refreshes only its own fragment, once, after the whole response has been
            // read.
            switch (this.fragmentTag) {
                case "STORE_FRAGMENT_FILTER":
                    StoreFragment.Companion.getInstance().setupCategoriesFilter();
                    return;
                case "CATEGORY_FRAGMENT":
                    CategoriesFragment.instance.refreshCategories();
                    return;
                case "PRODUCT_FRAGMENT_FILTER":
                    ProductsFragment.Companion.getInstance().setupCategoriesFilter();
                    return;
                case "PRODUCT_FRAGMENT_SIMILAR":
                    ProductsFragment.Companion.getInstance().setupSimilarCategories();
                    return;
                case "PRODUCT_FRAGMENT_CHILD":
                    ProductsFragment.Companion.getInstance().setupChildCategories();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // A missing key or a wrong type makes the JSON getters throw and lands here; lists
            // already cleared may be left partly filled, and no fragment is refreshed.
            Logger.log("getCategoryV2 ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        // With hasError set, the failure is not shown; the same tag and parentId are requested
        // again through ProductCategoryProvider.
        if (hasError) {
            ProductCategoryProvider.requestProductCategories(this.fragmentTag, this.parentId, 0, null, 12);
            return;
        }
        // Without a retry, the failure is logged and the user sees the generic error message.
        Logger.log("getCategoryV2 ==> Error => " + error);
        Toaster.show(Messages.MessageKey.errorMessage);
    }

}
