/*
 * Shows the message from a server reply, and reloads the address list through AddressApi when the
 * reply reports no error. It then hides the main activity's progress indicator.
 */
package app.api;

import com.norvara.MainActivity;

import org.json.JSONObject;

import app.toast.Toaster;

public final class ResponseMessageTask implements Runnable {

    public final JSONObject response;

    /** response message task */
    public ResponseMessageTask(JSONObject response) {
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            Toaster.show(response.getString("msg"));
            if (!response.getBoolean("error")) {
                AddressApi.getAddress("ADDRESS_FRAGMENT", true);
            }
            MainActivity.Companion.getInstance().hideProgress();
        } catch (Throwable t) {
            // run cannot declare checked exceptions, so a JSONException from reading the reply is
            // rethrown as is rather than wrapped.
            throw ResponseMessageTask.<RuntimeException>sneakyThrow(t);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
