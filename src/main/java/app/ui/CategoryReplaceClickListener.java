/*
 * Handles a tap on a category row by putting this category in place of the last entry of the
 * static MainActivity.pendingEntries list. It logs the id and has the MainActivity instance show a
 * ProductsFragment under the tag CATEGORY. Unlike CategoryClickListener2, it leaves the list the
 * same length when it is not empty, and it passes the parent id as the last fragment argument.
 */
package app.ui;

import android.view.View;

import com.norvara.MainActivity;

import app.ui2.ProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import kotlin.Pair;

import java.util.List;

public final class CategoryReplaceClickListener implements View.OnClickListener {
    public final CategoryAdapter owner;
    public final int position;

    public CategoryReplaceClickListener(int i, CategoryAdapter categoryAdapter) {
        this.owner = categoryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.owner;
        int i = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        List<Pair<String, String>> list = MainActivity.pendingEntries;
        // The last entry is removed only when one exists. On an empty list the new pair is just
        // appended, so the size goes from 0 to 1 rather than failing on index -1.
        if (!MainActivity.pendingEntries.isEmpty()) {
            List<Pair<String, String>> list2 = MainActivity.pendingEntries;
            Intrinsics.checkNotNullParameter(list2, "<this>");
            list2.remove(list2.size() - 1);
        }
        MainActivity.pendingEntries.add(new Pair(adapter.items.get(i).id, adapter.items.get(i).title));

        Logger.log(Intrinsics.stringPlus("catID ==> ", adapter.items.get(i).id));

        MainActivity instance = MainActivity.Companion.getInstance();
        // The last argument is parentId, where CategoryClickListener2 passes the category id; the
        // rest of the call matches that listener.
        ProductsFragment fragment = new ProductsFragment(adapter.items.get(i).id, adapter.items.get(i).parentId, "", "", false, "", "", "0", "9999999999", false, "", adapter.items.get(i).shopId, adapter.items.get(i).parentId);
        instance.replaceFragment(fragment, "CATEGORY");
    }
}
