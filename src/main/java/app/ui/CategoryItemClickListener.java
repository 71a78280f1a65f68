package app.ui;

import android.view.View;

import app.ui2.ProductsFragment;
import app.util.tuple.Pair;

import com.norvara.MainActivity;

import java.util.List;

/**
 * Click handler for one category row. It rebuilds the products screen for the tapped category,
 * carrying the other current filters over.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // The selected category replaces the last breadcrumb entry
        List<Pair<String, String>> breadcrumbs = MainActivity.breadcrumbs;
        // Precondition: breadcrumbs must hold at least one entry. On an empty list, remove(-1)
        // throws IndexOutOfBoundsException.
        breadcrumbs.remove(breadcrumbs.size() - 1);
        MainActivity.breadcrumbs.add(new Pair<>(adapter.categories.get(position).id, adapter.categories.get(position).name));
        ProductsFragment.Companion.getInstance().categoryId = adapter.categories.get(position).id;
        ProductsFragment.Companion.getInstance().categoryCode = adapter.categories.get(position).code;
        ProductsFragment.Companion.getInstance().categoryTag = adapter.categories.get(position).tag;
        // Paging restarts at 1 and the shared product list is emptied, so the new screen holds no
        // rows from the previous category.
        ProductsFragment.Companion.getInstance().page = 1;
        ProductsFragment.products.clear();
        // The new fragment copies its filters from the singleton, so the assignments above must
        // run first.
        ProductsFragment current = ProductsFragment.Companion.getInstance();
        // 4096: the last constructor parameter keeps its default value
        MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(current.categoryId, current.categoryCode,
                current.brandId, current.shopId, current.onlyAvailable, current.sortType, current.minPrice,
                current.maxPrice, current.searchText, current.onlyDiscounted, current.title, current.categoryTag,
                null, 4096), "");
    }

    public CategoryItemClickListener(int i, CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
        this.position = i;
    }
}
