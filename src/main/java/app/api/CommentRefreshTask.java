/*
 * Runnable that applies a server reply about a posted comment. It shows the reply's "msg" as a
 * toast. When "error" is false and the comment page of the shared UserCommentsFragment is visible,
 * it hides that page and clears its input box. It then hides MainActivity's progress indicator.
 * Any exception raised on the way, including one for a missing "msg" or "error" key, is rethrown
 * unchanged through sneakyThrow, which skips all later steps.
 */
package app.api;

import android.widget.TextView;

import app.toast.Toaster;
import app.ui2.UserCommentsFragment;
import com.norvara.MainActivity;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class CommentRefreshTask implements Runnable {
    /**
     * Reply that run() reads. It must be non-null, or the check at the start of run() throws
     * before anything is shown.
     */
    public final JSONObject response;

    public CommentRefreshTask(JSONObject response) {
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            JSONObject json = this.response;
            Intrinsics.checkNotNullParameter(json, "$response");
            // getString throws a JSONException when "msg" is absent. The toast, the page update
            // and hideProgress are then all skipped.
            String message = json.getString("msg");
            Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
            Toaster.show(message);
            // Only a reply with "error" false closes the comment page. A failure reply leaves the
            // page open and keeps the typed text.
            if (!json.getBoolean("error")) {
                UserCommentsFragment userCommentsFragment = UserCommentsFragment.instance;
                UserCommentsFragment userComments = UserCommentsFragment.InstanceHolder.getInstance();
                // 0 is View.VISIBLE and 8 is View.GONE, so the page is hidden and the text cleared
                // only if the page is shown at that moment.
                if (userComments.getCommentPage().getVisibility() == 0) {
                    userComments.getCommentPage().setVisibility(8);
                    TextView textView = userComments.edtComment;
                    if (textView != null) {
                        textView.setText("");
                    } else {
                        // edtComment is null only before the fragment has assigned it. This call
                        // throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("edtComment");
                        throw null;
                    }
                }
            }
            List<Pair<String, String>> pendingEntries = MainActivity.pendingEntries;
            // Reached for both success and failure replies, so the progress indicator for the
            // request is cleared either way unless an earlier step threw.
            MainActivity.Companion.getInstance().hideProgress();
        } catch (Throwable throwable) {
            // Catches everything, including the checked JSONException that getString and
            // getBoolean can raise, and rethrows the same object without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
