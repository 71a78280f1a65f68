/*
 * On click, this schedules the main activity's delayed reset through its singleton, then dismisses
 * the dialog and finishes the product detail activity, in that order. The clicked view is ignored.
 */
package app.ui.animation;

import android.app.Dialog;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.view.activities.DetailProductActivity;

public final class DialogDismissFinishListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DetailProductActivity activity;

    public DialogDismissFinishListener(Dialog dialog, DetailProductActivity detailProductActivity) {
        this.dialog = dialog;
        this.activity = detailProductActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.Companion.getInstance().scheduleDelayedReset();
        this.dialog.dismiss();
        this.activity.finish();
    }
}
