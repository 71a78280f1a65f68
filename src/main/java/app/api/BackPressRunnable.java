/*
 * Delayed step after a server reply: it toasts the reply's msg, then, only when error is false,
 * goes back in the main activity and hides its progress view.
 */
package app.api;

import com.norvara.MainActivity;

import app.toast.Toaster;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class BackPressRunnable implements Runnable {
    public final JSONObject response;

    public BackPressRunnable(JSONObject response) {
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            JSONObject response = this.response;
            Intrinsics.checkNotNullParameter(response, "$response");
            String msg = response.getString("msg");
            Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
            Toaster.show(msg);
            // When error is true, the activity stays on the current screen and the progress view
            // is not hidden here.
            if (!response.getBoolean("error")) {
                List<Pair<String, String>> list = MainActivity.pendingEntries;
                MainActivity.Companion.getInstance().onBackPressed();
                MainActivity.Companion.getInstance().hideProgress();
            }
        } catch (Throwable thrown) {
            // A JSON failure, such as a missing msg or error key, escapes run() as an unchecked
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
