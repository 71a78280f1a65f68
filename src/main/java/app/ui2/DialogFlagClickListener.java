/*
 * Dialog button handler that sets the login fragment's permissionGranted flag and dismisses the
 * dialog; it makes no system permission request itself.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DialogFlagClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment owner;

    public DialogFlagClickListener(LoginFragment loginFragment) {
        this.owner = loginFragment;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginFragment fragment = this.owner;
        fragment.permissionGranted = true;
        dialogInterface.dismiss();
    }
}
