package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Lets the keyboard's search action run the same handler as tapping the search button.
 */
public final class SearchEditorActionListener4 implements TextView.OnEditorActionListener {
    public final StoreFragment owner;

    public SearchEditorActionListener4(StoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView editText, int actionID, KeyEvent event) {
        g8.e_2.e(owner, "this$0");
        boolean handled;
        // Only the search action is consumed. Returning false for other actions leaves them to the
        // default handling.
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            View view = owner.searchProductsButton;
            if (view != null) {
                view.callOnClick();
            } else {
                g8.e_2.j("imgSearchProducts");
                throw null;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
