/*
 * Handles a tap on a category row in the products-list filter. A category with sub-categories
 * expands or collapses its child list. A leaf category becomes the selected filter of the current
 * ProductsFragment instance, which then rebuilds its category filter and shows the chosen title.
 * The position is captured when the listener is made, so it must still index the adapter's items
 * when the tap arrives.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui2.ProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class CategoryExpandClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;

    public final CategoryAdapter.CategoryViewHolder holder;

    public final int position;

    @Override
    public final void onClick(View view) {
        if (!adapter.items.get(position).children.isEmpty()) {
            // Toggle the sub-category list and rotate the arrow accordingly
            holder.getChildrenList().setVisibility(holder.getChildrenList().getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            // Reads visibility after the toggle: an opened list turns the arrow to 270 degrees, a
            // closed one back to 0.
            holder.getOpenCloseIcon().setRotation(holder.getChildrenList().getVisibility() == View.GONE ? 0.0F : 270.0F);
        } else {
            // The triple holds id, parent id and title in that order, and it is set before
            // setupCategoriesFilter so that call sees the new selection.
            ProductsFragment.Companion.getInstance().selectedFilter = new Triple<>(adapter.items.get(position).id, adapter.items.get(position).parentId, adapter.items.get(position).title);
            ProductsFragment.Companion.getInstance().setupCategoriesFilter();
            // The label is checked before use and throws if the fragment has not set it yet.
            TextView txtCategoryFilterName = ProductsFragment.Companion.getInstance().categoryFilterNameText;
            if (txtCategoryFilterName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtCategoryFilterName");
                throw null;
            }
            txtCategoryFilterName.setText(adapter.items.get(position).title);
        }
    }

    public CategoryExpandClickListener(CategoryAdapter categoryAdapter, int i, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.position = i;
        this.holder = categoryViewHolder;
    }
}
