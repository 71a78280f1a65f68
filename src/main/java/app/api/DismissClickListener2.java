package app.api;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it holds on any click, whatever view was clicked.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final Dialog $dialog;

    public DismissClickListener2(Dialog $dialog) {
        this.$dialog = $dialog;
    }

    @Override
    public final void onClick(View view) {
        g8.e_2.e(this.$dialog, "$dialog");
        this.$dialog.dismiss();
    }
}
