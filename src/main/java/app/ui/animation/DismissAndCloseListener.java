/*
 * On click, this dismisses the dialog before finishing the purchasing activity; dismissing first
 * lets the dialog close while its host window still exists.
 */
package app.ui.animation;

import android.app.Dialog;
import android.view.View;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class DismissAndCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PurchasingProcessActivity activity;

    public DismissAndCloseListener(Dialog dialog, PurchasingProcessActivity purchasingProcessActivity) {
        this.dialog = dialog;
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
