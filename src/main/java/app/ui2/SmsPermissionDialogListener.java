/*
 * Dialog button handler that asks the system, through the login fragment, for the RECEIVE_SMS
 * runtime permission using that fragment's request code, then dismisses the dialog; the answer
 * comes back to the fragment's permission result callback.
 */
package app.ui2;

import android.content.DialogInterface;

import com.norvara.config.App;

public final class SmsPermissionDialogListener implements DialogInterface.OnClickListener {
    public final LoginFragment owner;

    public SmsPermissionDialogListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginFragment fragment = this.owner;
        fragment.requestPermissions(
                new String[]{"android.permission.RECEIVE_SMS"}, fragment.getPERMISSION_REQUEST_CODE());
        dialogInterface.dismiss();
    }
}
