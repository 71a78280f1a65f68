/*
 * Opens the products list for a tapped category. It swaps the last breadcrumb for the category's
 * id and title and copies the category's id, parent id and shop id into the current
 * ProductsFragment. It then resets paging and the shared product list and swaps in a new
 * ProductsFragment built from the current instance's filter fields.
 */
package app.ui;

import android.view.View;

import app.ui2.ProductsFragment;
import kotlin.Pair;

import com.norvara.MainActivity;

import java.util.List;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // The selected category replaces the last breadcrumb entry
        List<Pair<String, String>> breadcrumbs = MainActivity.pendingEntries;
        // pendingEntries must not be empty, since remove(-1) throws. Example: [(a, Home), (b,
        // Phones)] with a tap on (c, Laptops) becomes [(a, Home), (c, Laptops)].
        breadcrumbs.remove(breadcrumbs.size() - 1);
        MainActivity.pendingEntries.add(new Pair<>(adapter.items.get(position).id, adapter.items.get(position).title));
        ProductsFragment.Companion.getInstance().categoryId = adapter.items.get(position).id;
        ProductsFragment.Companion.getInstance().categoryParentId = adapter.items.get(position).parentId;
        ProductsFragment.Companion.getInstance().shopIdForShopTime = adapter.items.get(position).shopId;
        // Paging returns to page 1 and the static product list is emptied before the new fragment
        // is built, so results from the previous category are not kept.
        ProductsFragment.Companion.getInstance().pageNumber = 1;
        ProductsFragment.products.clear();
        // Every argument comes from the current instance, so only category, parent and shop-time
        // shop change, while search text, prices, brands, availability and sort carry over.
        ProductsFragment current = ProductsFragment.Companion.getInstance();
        // 4096: the last constructor parameter keeps its default value
        MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(current.categoryId, current.categoryParentId,
                current.shopId, current.labelId, current.onlyAvailable, current.brandIdList, current.searchText,
                current.minPrice, current.maxPrice, current.availableProducts, current.sortType, current.shopIdForShopTime), "");
    }

    public CategoryItemClickListener(int i, CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
        this.position = i;
    }
}
