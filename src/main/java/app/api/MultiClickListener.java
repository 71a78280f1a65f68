package app.api;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.norvara.view.activities.SplashActivity;

import app.ui.actions.RevealOrNavigateRunnable;
import app.ui2.WalletAndPaymentFragment;

/**
 * Shared click handler whose field types depend on mode. A mode that does not match the objects
 * passed in throws ClassCastException at the casts.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;
    public final Object extra;

    public MultiClickListener(KeyEvent.Callback callback, Object extra, int mode) {
        this.mode = mode;
        this.target = callback;
        this.extra = extra;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
            Dialog dialog = (Dialog) this.target;
            String currentPageName = (String) this.extra;
            g8.e_2.e(dialog, "$dialog");
            g8.e_2.e(currentPageName, "$currentPage");
            dialog.dismiss();
            // Only the splash page has follow-up work after the dialog closes.
            if (g8.e_2.a(currentPageName, "SPLASH_ACTIVITY")) {
                SplashActivity instance = SplashActivity.instance;
                SplashActivity activity = SplashActivity.InstanceHolder.getInstance();
                View rtSplash = activity.rtSplash;
                if (rtSplash == null) {
                    g8.e_2.j("rtSplash");
                    throw null;
                }
                // Posted to rtSplash so the runnable runs on the UI thread after the view's
                // pending work.
                rtSplash.post(new RevealOrNavigateRunnable(activity, 1));
            }
            break;
        }
            // Every mode other than 0 expects two RadioButtons. It checks the wallet option and
            // unchecks internet payment explicitly.
            default: {
                CompoundButton rbWallet = (RadioButton) this.target;
                CompoundButton rbInternetPayment = (RadioButton) this.extra;
                WalletAndPaymentFragment walletFragment = WalletAndPaymentFragment.instance;
                g8.e_2.e(rbWallet, "$rbWallet");
                g8.e_2.e(rbInternetPayment, "$rbInternetPayment");
                rbWallet.setChecked(true);
                rbInternetPayment.setChecked(false);
            }
        }
    }
}
