/*
 * Runs one of three UI actions chosen by mode, casting target to the type that mode expects. Mode
 * 0 clicks the main activity's account view. Mode 1 handles a JSON response. Any other value
 * leaves the splash screen for the main activity.
 */
package app.ui.actions;

import android.view.View;

import com.norvara.MainActivity;
import com.norvara.view.activities.SplashActivity;

import app.ui2.ServicesFragment;

import app.ui2.TrackOrderFragment;

import app.toast.Toaster;

import java.io.File;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        try {
            // A target of the wrong type for the mode throws ClassCastException.
            switch (this.mode) {
                case 0:
                    {
                        MainActivity activity = (MainActivity) this.target;
                        View view = activity.lnAccount;
                        view.callOnClick();
                        return;
                    }
                case 1:
                    {
                        JSONObject response = (JSONObject) this.target;
                        // getString throws JSONException when "msg" is missing; the catch below
                        // rethrows it unchecked.
                        String message = response.getString("msg");
                        Toaster.show(message);
                        // Progress is hidden before the error check, so it hides on success and on
                        // failure.
                        MainActivity.Companion.getInstance().hideProgress();
                        // Only an error-free response moves to the tracking page and replaces the
                        // services fragment's selected file.
                        if (!response.getBoolean("error")) {
                            MainActivity.Companion.getInstance().replaceFragment(new TrackOrderFragment("SERVICE"), "");
                            ServicesFragment.InstanceHolder.getInstance().selectedFile = new File("");
                        }
                        return;
                    }
                default:
                    {
                        SplashActivity activity = (SplashActivity) this.target;
                        // finishAffinity runs before the main activity is opened, and the splash
                        // activity then finishes itself.
                        activity.finishAffinity();
                        activity.openActivity(new MainActivity());
                        activity.finish();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions; the RuntimeException return type lets this
            // line end the path with throw.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchRunnable(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
