/*
 * Runs after the last document upload in a run. It toasts the server msg, sets the file chooser
 * label back to the uploadDocument string, clears the description field, sets firstPendingIndex to
 * 0 and hides the main progress view.
 */
package app.api;

import android.widget.TextView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.settings.AppSettings;
import app.ui2.AccountDetailFragment;
import app.toast.Toaster;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class UploadResetRunnable implements Runnable {
    public final JSONObject response;

    @Override
    public final void run() {
        try {
            JSONObject response = this.response;
            Intrinsics.checkNotNullParameter(response, "$response");
            String msg = response.getString("msg");
            Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
            Toaster.show(msg);
            AccountDetailFragment instance = AccountDetailFragment.instance;
            TextView textView = AccountDetailFragment.Companion.getInstance().txtChooseFileText;
            // A missing view throws an uninitialized-property exception naming it, which the catch
            // rethrows, so the later resets, including hiding progress, are skipped.
            if (textView != null) {
                AppSettings appSettings = App.appState;
                textView.setText(App.AppHelpers.getAppContext().getString(R.string.uploadDocument));
                TextView textView2 = AccountDetailFragment.Companion.getInstance().edtDocumentDescription;
                if (textView2 != null) {
                    textView2.setText("");
                    // Reset to 0 after a complete run, whereas a failed upload leaves the failing
                    // index here.
                    AccountDetailFragment.Companion.getInstance().firstPendingIndex = 0;
                    List<Pair<String, String>> list = MainActivity.pendingEntries;
                    MainActivity.Companion.getInstance().hideProgress();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("edtDocumentDescription");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("txtChooseFileText");
            throw null;
        } catch (Throwable thrown) {
            // A missing msg key also escapes here, before any view is touched.
            throw sneakyThrow(thrown);
        }
    }

    public UploadResetRunnable(JSONObject response) {
        this.response = response;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
