/*
 * Opens a product listing for the tapped row. On click it sets MainActivity's currentTab to
 * HOME_SUB_PAGE and replaces the shown fragment, under the tag "HOME", with a ProductsFragment
 * built from that row's labelId.
 */
package app.ui;

import android.view.View;

import com.norvara.MainActivity;

import app.ui2.ProductsFragment;

import java.util.List;

public final class CategoryClickListener implements View.OnClickListener {

    public final ProductAdapter fragment;

    public final int position;

    public CategoryClickListener(ProductAdapter productAdapter, int i) {
        this.fragment = productAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter productAdapter = this.fragment;
        int i = this.position;
        List<kotlin.Pair<String, String>> list = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
        MainActivity activity = MainActivity.Companion.getInstance();
        String empty = "";
        // labelId is read at click time using the position captured at bind time. Apart from that
        // value and the two booleans, every argument is the empty string.
        activity.replaceFragment(new ProductsFragment(empty, empty, empty, productAdapter.items.get(i).labelId, false, empty, empty, empty, empty, true, empty), "HOME");
    }
}
