/*
 * Makes the keyboard search action on a CategoriesFragment text field act like a tap on the
 * fragment's search icon, by calling that view's click handler.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final CategoriesFragment owner;

    public SearchEditorActionListener2(CategoriesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CategoriesFragment owner = this.owner;
        // A null owner fails this check on every editor action, whether it is a search or not.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean z = false;
        // 3 is the keyboard's search action
        if (i == 3) {
            View view = owner.searchIcon;
            if (view != null) {
                // Returning true consumes the search action; any other action code returns false,
                // so the view's default handling runs.
                view.callOnClick();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgSearchProducts");
            throw null;
        }
        return z;
    }
}
