/*
 * Applies a server reply that may carry a new full name and a new password. It hides the main
 * activity's progress, shows the server message, and on success stores whichever of the two values
 * is non-empty. A new password also restarts the app at the splash screen. Any exception is
 * rethrown unchecked.
 */
package app.api;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import app.toast.Toaster;

import org.json.JSONObject;

public final class PasswordResetRunnable implements Runnable {
    public final JSONObject response;
    public final String fullName;
    public final String newPassword;

    public PasswordResetRunnable(JSONObject response, String fullName, String newPassword) {
        this.response = response;
        this.fullName = fullName;
        this.newPassword = newPassword;
    }

    @Override
    public final void run() {
        try {
            JSONObject response = this.response;
            String fullName = this.fullName;
            String newPassword = this.newPassword;
            Intrinsics.checkNotNullParameter(response, "$response");
            Intrinsics.checkNotNullParameter(fullName, "$fullName");
            Intrinsics.checkNotNullParameter(newPassword, "$newPassword");
            // Progress is hidden first, so it goes away even if reading the reply throws.
            MainActivity.Companion.getInstance().hideProgress();
            boolean error = response.getBoolean("error");
            String msg = response.getString("msg");
            Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
            Toaster.show(msg);
            if (!error) {
                // An empty value leaves the stored one untouched. For example, name "" with
                // password "x" stores only the password and then restarts.
                if (!Intrinsics.areEqual(fullName, "")) {
                    SessionStore.setFullName(fullName);
                }
                if (!Intrinsics.areEqual(newPassword, "")) {
                    SessionStore.setPassword(newPassword);
                    // The task stack is cleared, the splash screen opened and the current activity
                    // finished, so the app starts over with the stored password.
                    App.AppHelpers.getCurrentActivity().finishAffinity();
                    App.AppHelpers.getCurrentActivity().openActivity(new SplashActivity());
                    App.AppHelpers.getCurrentActivity().finish();
                }
            }
        } catch(Throwable ex) {
            // The returned value is never used; throwing it only tells the compiler that the block
            // ends here.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
