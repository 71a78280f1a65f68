/*
 * Click handler that closes the dialog and then ends the purchasing activity, the same as
 * DismissAndCloseListener; the order keeps the dialog from outliving the activity's window.
 */
package app.ui.animation;

import android.app.Dialog;
import android.view.View;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class DismissAndExitListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PurchasingProcessActivity activity;

    public DismissAndExitListener(Dialog dialog, PurchasingProcessActivity purchasingProcessActivity) {
        this.dialog = dialog;
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
