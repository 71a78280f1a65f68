/*
 * Restores the go-to-payment button on the purchasing activity: it is re-enabled, the loading
 * state is cleared and the button is made VISIBLE. The steps and their order are the same as in
 * ShowPaymentButtonRunnable.
 */
package app.ui.animation;

import android.view.View;

import com.norvara.view.activities.PurchasingProcessActivity;

import kotlin.jvm.internal.Intrinsics;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RestorePaymentButtonRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public RestorePaymentButtonRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        FancyButton button = this.activity.goToPaymentButton;
        // Throws UninitializedPropertyAccessException when the button field was never bound,
        // before setLoading runs.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
        }
        button.setEnabled(true);
        this.activity.setLoading(false);
        View view = this.activity.goToPaymentButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
        }
        view.setVisibility(0);
    }
}
