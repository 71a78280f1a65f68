/*
 * Runnable that applies a service-request reply. It toasts the "msg" field and hides the main
 * activity's progress indicator. When "error" is false, it also switches to a TrackOrderFragment
 * for "SERVICE" and gives the ServicesFragment a new selectedFile with an empty path.
 */
package app.api;

import app.ui2.ServicesFragment;
import app.ui2.TrackOrderFragment;

import com.norvara.MainActivity;

import java.io.File;

import org.json.JSONObject;

import app.toast.Toaster;

public final class ResponseMessageRunnable implements Runnable {
    public final JSONObject response;

    public ResponseMessageRunnable(JSONObject response) {
        this.response = response;
    }

    @Override
    public void run() {
        try {
            JSONObject response = this.response;

            // The toast and the progress hide come before the error check, so they run for both
            // success and error replies. A missing "msg" key throws before the progress indicator
            // is hidden.
            Toaster.show(response.getString("msg"));
            MainActivity.Companion.getInstance().hideProgress();

            if (!response.getBoolean("error")) {
                MainActivity mainActivity = MainActivity.Companion.getInstance();
                mainActivity.replaceFragment(new TrackOrderFragment("SERVICE"), "");
                ServicesFragment servicesFragment = ServicesFragment.InstanceHolder.getInstance();
                servicesFragment.selectedFile = new File("");
            }
        } catch (Throwable throwable) {
            // JSON exceptions are checked, so sneakyThrow lets run() rethrow them as they are
            // without declaring or wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
