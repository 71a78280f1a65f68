/*
 * Click listener whose mode picks what its target object is and what a tap does. Mode 0 treats the
 * target as a CategoryAdapter.CategoryViewHolder: it flips the holder's children card between gone
 * (8) and visible (0), then turns the holder's open/close icon to match. Any other mode treats the
 * target as a Dialog and dismisses it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast below depends on the mode, so the caller must pair each mode with the right
        // target type; a wrong pairing fails with a ClassCastException on the first tap.
        switch (this.mode) {
            case 0:
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                View view2 = holder.childrenCard;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cdChilds");
                    throw null;
                } else if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cdChilds");
                    throw null;
                } else {
                    // Toggles between View.GONE (8) and View.VISIBLE (0); a card that is INVISIBLE
                    // (4) is not 8, so it becomes GONE.
                    view2.setVisibility(view2.getVisibility() == 8 ? 0 : 8);
                    View openCloseIcon = holder.getOpenCloseIcon();
                    View view3 = holder.childrenCard;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cdChilds");
                        throw null;
                    }
                    // Reads visibility after the toggle, so a card that just closed gets 270
                    // degrees and one that just opened gets 90.
                    openCloseIcon.setRotation(view3.getVisibility() == 8 ? 270.0f : 90.0f);
                    return;
                }
            default:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
