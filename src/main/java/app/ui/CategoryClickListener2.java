/*
 * Handles a tap on a category row. It appends two entries to the static
 * MainActivity.pendingEntries list, both keyed by the category id: first the category title, then
 * a fixed label. It then has the MainActivity instance show a ProductsFragment for that category
 * under the tag CATEGORY.
 */
package app.ui;

import android.view.View;

import com.norvara.MainActivity;

import app.ui2.ProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

public final class CategoryClickListener2 implements View.OnClickListener {
    public final CategoryAdapter owner;
    public final int position;

    public CategoryClickListener2(int i, CategoryAdapter categoryAdapter) {
        this.owner = categoryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.owner;
        int i = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        List<Pair<String, String>> list = MainActivity.pendingEntries;
        // The list is only appended to, so each tap adds two entries and repeated taps keep
        // growing the shared list.
        MainActivity.pendingEntries.add(new Pair(adapter.items.get(i).id, adapter.items.get(i).title));

        MainActivity.pendingEntries.add(new Pair(adapter.items.get(i).id, "محصولات"));

        MainActivity instance = MainActivity.Companion.getInstance();
        // The category's own id goes in both the first and last arguments, together with its
        // parentId and shopId; the other arguments are fixed literals.
        ProductsFragment fragment = new ProductsFragment(adapter.items.get(i).id, adapter.items.get(i).parentId, "", "", false, "", "", "0", "9999999999", false, "", adapter.items.get(i).shopId, adapter.items.get(i).id);
        instance.replaceFragment(fragment, "CATEGORY");
    }
}
