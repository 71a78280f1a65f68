/*
 * Lets the keyboard's search key run the home screen's search by simulating a click on its search
 * icon, so both paths go through the same click handler.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;

    public SearchEditorActionListener3(HomeFragment searchProductsFragment) {
        this.fragment = searchProductsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        HomeFragment owner = this.fragment;
        boolean handled = false;
        // 3 is the IME "search" action
        if (i == 3) {
            View imgSearchProducts = owner.searchIcon;
            imgSearchProducts.callOnClick();
            handled = true;
        }
        // Returning false for other actions leaves them to the default handling.
        return handled;
    }
}
