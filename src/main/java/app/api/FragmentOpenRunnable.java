/*
 * Delayed step after a server reply. It toasts msg, and when error is false it replaces the main
 * activity's content with a new HomeFragment under an empty tag. The progress view is hidden in
 * both cases.
 */
package app.api;

import com.norvara.MainActivity;

import app.ui2.HomeFragment;
import app.toast.Toaster;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class FragmentOpenRunnable implements Runnable {
    public final JSONObject response;

    public FragmentOpenRunnable(JSONObject response) {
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
            if (!response.getBoolean("error")) {
                List<Pair<String, String>> list = MainActivity.pendingEntries;
                MainActivity.Companion.getInstance().replaceFragment(new HomeFragment(), "");
            } else {
                List<Pair<String, String>> list = MainActivity.pendingEntries;
            }
            MainActivity.Companion.getInstance().hideProgress();
        } catch (Throwable thrown) {
            // A JSON failure escapes run() as an unchecked throw before hideProgress, so the
            // progress view stays shown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
