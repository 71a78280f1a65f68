/*
 * Runs one of two actions by mode. Mode 0 opens the account detail page on the main activity. Any
 * other mode treats target as a JSON response, hides progress, and reloads the bank account when
 * the response has no error.
 */
package app.ui.actions;

import com.norvara.MainActivity;

import app.api.WalletRequests;

import app.ui2.AccountDetailFragment;

import org.json.JSONObject;

public final class ResponseHandlerRunnable implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0:
                    {
                        // The target must be a MainActivity for mode 0; other types throw
                        // ClassCastException.
                        MainActivity activity = (MainActivity) this.target;
                        activity.replaceFragment(new AccountDetailFragment(), "");
                        return;
                    }
                default:
                    {
                        JSONObject response = (JSONObject) this.target;
                        MainActivity.Companion.getInstance().hideProgress();
                        // getBoolean throws JSONException when "error" is missing; it is rethrown
                        // unchecked below.
                        if (!response.getBoolean("error")) {
                            WalletRequests.getBankAccount(true);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ResponseHandlerRunnable(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
