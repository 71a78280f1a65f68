/*
 * Logs the user out from a dialog button: it schedules a reset on the main activity, closes the
 * dialog, and clears the stored session through SessionStore.logout.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public LogoutClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainActivity mainActivity = MainActivity.Companion.getInstance();
        mainActivity.scheduleDelayedReset();
        dialog.dismiss();
        SessionStore.logout();
        // Restart the app from the splash screen
        App.AppHelpers.getCurrentActivity().finishAffinity();
        // The new splash activity is opened from the same current activity before that activity
        // finishes.
        App.AppHelpers.getCurrentActivity().openActivity(new SplashActivity());
        App.AppHelpers.getCurrentActivity().finish();
    }
}
