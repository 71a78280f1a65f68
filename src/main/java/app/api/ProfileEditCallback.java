/*
 * Receives the profile edit response and, after 1.5 seconds on the main thread, passes it with the
 * submitted full name and new password to PasswordResetRunnable. Network errors, and exceptions
 * while scheduling, log, show a toast and hide MainActivity's progress indicator.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import logging.Logger;
import app.toast.Toaster;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.norvara.MainActivity;

import org.json.JSONObject;

public final class ProfileEditCallback implements JSONObjectRequestListener {
    public final String fullName;
    public final String newPassword;

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("editProfile ==> " + response);
            Handler handler = new Handler(Looper.getMainLooper());
            // The 1500 ms delay runs on the main looper, so PasswordResetRunnable runs on the UI
            // thread.
            handler.postDelayed(new PasswordResetRunnable(response, fullName, newPassword), 1500L);
        }
        catch (Exception e) {
            Toaster.show(Messages.INSTANCE.PROFILE_EDIT_ERROR);
            MainActivity.Companion.getInstance().hideProgress();
            Logger.log("editProfile ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        Logger.log("editProfile ==> Error => " + error);
        Toaster.show(Messages.INSTANCE.GENERIC_ERROR);
        MainActivity.Companion.getInstance().hideProgress();
    }

    public ProfileEditCallback(String fullName, String newPassword) {
        this.fullName = fullName;
        this.newPassword = newPassword;
    }
}
