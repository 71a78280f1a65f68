/*
 * Click handler that dismisses its dialog and then has the main activity replace the current
 * fragment with a new AccountDetailFragment, passing an empty tag string.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import app.ui2.AccountDetailFragment;

import com.norvara.MainActivity;

public final class DismissAndOpenClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAndOpenClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        MainActivity.Companion.getInstance().replaceFragment(new AccountDetailFragment(), "");
    }
}
