package app.ui;

import android.view.View;

import com.norvara.MainActivity;

import app.ui2.ProductsFragment;
import app.util.kotlin.Intrinsics;
import logging.Logger;
import tuple.Pair;

import java.util.List;

/**
 * Like CategoryClickListener2, but it replaces the last pendingEntries entry instead of adding
 * two. The list keeps its length when non-empty and grows from zero to one when empty.
 */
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
        // The isEmpty guard keeps remove(size - 1) from being called with -1, which would throw
        // IndexOutOfBoundsException.
        if (!MainActivity.pendingEntries.isEmpty()) {
            List<Pair<String, String>> list2 = MainActivity.pendingEntries;
            Intrinsics.checkNotNullParameter(list2, "<this>");
            list2.remove(list2.size() - 1);
        }
        MainActivity.pendingEntries.add(new Pair(adapter.items.get(i).id, adapter.items.get(i).name));

        Logger.log(Intrinsics.stringPlus(adapter.items.get(i).id, "catID ==> "));

        MainActivity instance = MainActivity.Companion.getInstance();
        ProductsFragment fragment = new ProductsFragment(adapter.items.get(i).id, adapter.items.get(i).title, null, null, false, null, null, null, null, false, (String) null, adapter.items.get(i).imageUrl, adapter.items.get(i).title, 2044);
        instance.replaceFragment(fragment, "CATEGORY");
    }
}
