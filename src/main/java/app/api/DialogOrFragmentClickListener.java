package app.api;

import android.app.Dialog;
import android.view.View;

import app.ui2.ContactUsFragment;

/**
 * Closes either a plain dialog or the contact-us fragment's dialog, depending on mode.
 */
public final class DialogOrFragmentClickListener implements View.OnClickListener {
    public final int mode;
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
                g8.e_2.e(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            // Any mode other than 0 expects a ContactUsFragment. Passing another type throws
            // ClassCastException.
            default: {
                ContactUsFragment fragment = (ContactUsFragment) this.target;
                ContactUsFragment instance = ContactUsFragment.instance;
                g8.e_2.e(fragment, "this$0");
                fragment.b0().dismiss();
                return;
            }
        }
    }
}
