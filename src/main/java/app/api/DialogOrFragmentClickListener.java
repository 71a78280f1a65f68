/*
 * Click listener that dismisses a dialog. In mode 0 the target is cast to Dialog and dismissed;
 * any other mode casts it to ContactUsFragment and dismisses that fragment's dialog.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import app.ui2.ContactUsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOrFragmentClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as OnCreateContextMenuListener so that either kind of target fits; a target of the
     * wrong kind for the mode throws ClassCastException on click.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogOrFragmentClickListener(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                ContactUsFragment fragment = (ContactUsFragment) this.target;
                ContactUsFragment instance = ContactUsFragment.instance;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getDialog().dismiss();
                return;
            }
        }
    }
}
