/*
 * Click handler that dismisses a dialog and posts a ResponseHandlerRunnable for the main activity
 * to the main looper 300 ms later. It then finishes the product detail activity if one can be
 * obtained.
 */
package app.api;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.actions.ResponseHandlerRunnable;

import com.norvara.MainActivity;
import com.norvara.view.activities.DetailProductActivity;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissAndFinishClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        MainActivity mainActivity = MainActivity.Companion.getInstance();
        new Handler(Looper.getMainLooper()).postDelayed(new ResponseHandlerRunnable(0, mainActivity), 300);
        // Any exception from getting or finishing the detail activity is swallowed, so the click
        // still completes.
        try {
            DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
            detailProductActivity.finish();
        } catch (Exception exception) {
        }
    }
}
