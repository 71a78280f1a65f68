/*
 * Click listener with two behaviors picked by mode. Mode 0 dismisses a dialog and, when the page
 * name passed as extra is SPLASH_ACTIVITY, posts a reveal-or-navigate step onto the splash
 * screen's root view. Any other mode checks the wallet radio button and unchecks the
 * internet-payment one.
 */
package app.api;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.norvara.view.activities.SplashActivity;

import app.ui.actions.RevealOrNavigateRunnable;
import app.ui2.WalletAndPaymentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The meaning of target and extra depends on mode: a Dialog and a page-name String for mode 0,
     * and two RadioButtons otherwise.
     */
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
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(currentPageName, "$currentPage");
            // The dialog is dismissed before the page check, so it closes on every page, not only
            // the splash screen.
            dialog.dismiss();
            if (Intrinsics.areEqual(currentPageName, "SPLASH_ACTIVITY")) {
                SplashActivity instance = SplashActivity.instance;
                SplashActivity activity = SplashActivity.InstanceHolder.getInstance();
                View rtSplash = activity.rtSplash;
                if (rtSplash == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rtSplash");
                    throw null;
                }
                // Posting through the view queues the step on the UI thread after the current
                // frame's work.
                rtSplash.post(new RevealOrNavigateRunnable(activity, 1));
            }
            break;
        }
            default: {
                CompoundButton rbWallet = (RadioButton) this.target;
                CompoundButton rbInternetPayment = (RadioButton) this.extra;
                WalletAndPaymentFragment walletFragment = WalletAndPaymentFragment.instance;
                Intrinsics.checkNotNullParameter(rbWallet, "$rbWallet");
                Intrinsics.checkNotNullParameter(rbInternetPayment, "$rbInternetPayment");
                // Both buttons are set explicitly, so the pair ends with only the wallet option
                // checked whatever its earlier state.
                rbWallet.setChecked(true);
                rbInternetPayment.setChecked(false);
            }
        }
    }
}
