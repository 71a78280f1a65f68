/*
 * Turns the keyboard's search action in a products screen's text field into a click on that
 * screen's search icon, so pressing search on the keyboard runs whatever click listener the icon
 * has. Other actions return false so the text view keeps its default handling; a handled search
 * returns true.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductsFragment fragment;

    public SearchEditorActionListener(ProductsFragment productsFragment) {
        this.fragment = productsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ProductsFragment productsFragment = this.fragment;
        ProductsFragment productsFragment2 = ProductsFragment.instance;
        Intrinsics.checkNotNullParameter(productsFragment, "this$0");
        // 3 is the keyboard's search action
        if (actionId != 3) {
            return false;
        }
        View searchView = productsFragment.searchIcon;
        if (searchView != null) {
            searchView.callOnClick();
            return true;
        }
        // A null icon means the view was never bound; the Kotlin helper always throws, so the
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("imgSearchProducts");
        throw null;
    }
}
