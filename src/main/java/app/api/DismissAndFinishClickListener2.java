/*
 * Click handler that schedules the main activity's delayed reset, closes the dialog and then
 * finishes the product detail screen.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.view.activities.DetailProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndFinishClickListener2 implements android.view.View.OnClickListener {
    public final Dialog dialog;

    public DismissAndFinishClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainActivity.Companion.getInstance().scheduleDelayedReset();
        dialog.dismiss();
        try {
            // Any exception from finishing the detail screen is swallowed; by then the dialog is
            // already closed.
            DetailProductActivity.Companion.getInstance().finish();
        } catch (Exception ignored) {
        }
    }
}
