/*
 * Handles a tap on a category row in the store page's filter. A category with sub-categories
 * expands or collapses its child list. A leaf category becomes the current StoreFragment
 * instance's currentBrandFilter, after which the fragment rebuilds its category filter and the
 * filter label shows the title. The position is captured when the listener is built and must still
 * index the adapter's items when the tap arrives.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui2.StoreFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

public final class CategoryExpandClickListener2 implements View.OnClickListener {
    public final CategoryAdapter adapter;

    public final CategoryAdapter.CategoryViewHolder holder;

    public final int position;

    @Override
    public final void onClick(View view) {
        if (!adapter.items.get(position).children.isEmpty()) {
            // Toggle the sub-category list and rotate the arrow accordingly
            holder.getChildrenList().setVisibility(holder.getChildrenList().getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            // Uses the visibility already toggled above: visible gives 270 degrees, gone gives 0.
            holder.getOpenCloseIcon().setRotation(holder.getChildrenList().getVisibility() == View.GONE ? 0.0F : 270.0F);
        } else {
            // The triple holds id, parent id and title in that order, and it is stored before
            // setupCategoriesFilter runs so that call works on the new choice.
            StoreFragment.Companion.getInstance().currentBrandFilter = new Triple<>(adapter.items.get(position).id, adapter.items.get(position).parentId, adapter.items.get(position).title);
            StoreFragment.Companion.getInstance().setupCategoriesFilter();
            // Throws if the store fragment has not yet set its filter label.
            TextView txtCategoryFilterName = StoreFragment.Companion.getInstance().categoryFilterNameText;
            if (txtCategoryFilterName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtCategoryFilterName");
                throw null;
            }
            txtCategoryFilterName.setText(adapter.items.get(position).title);
        }
    }

    public CategoryExpandClickListener2(CategoryAdapter categoryAdapter, int i, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.position = i;
        this.holder = categoryViewHolder;
    }
}
