/*
 * Turns the keyboard's search action in a StoreFragment text field into a click on the fragment's
 * searchProductsButton; any other action is reported as unhandled, so default handling continues.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener4 implements TextView.OnEditorActionListener {
    public final StoreFragment owner;

    public SearchEditorActionListener4(StoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView editText, int actionID, KeyEvent event) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean handled;
        // Only IME_ACTION_SEARCH is consumed, and returning true stops further processing of that
        // action.
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            View view = owner.searchProductsButton;
            // A null button raises Kotlin's uninitialized-property error naming imgSearchProducts
            // instead of performing a click.
            if (view != null) {
                view.callOnClick();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgSearchProducts");
                throw null;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
