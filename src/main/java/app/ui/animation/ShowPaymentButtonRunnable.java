/*
 * Brings the go-to-payment button back: it is enabled, the activity's loading flag is cleared
 * through setLoading(false), and the button is shown with visibility 0, which is View.VISIBLE.
 */
package app.ui.animation;

import android.view.View;

import com.norvara.view.activities.PurchasingProcessActivity;

import kotlin.jvm.internal.Intrinsics;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ShowPaymentButtonRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public ShowPaymentButtonRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        FancyButton button = this.activity.goToPaymentButton;
        if (button == null) {
            // Both lookups throw UninitializedPropertyAccessException if the lateinit button is
            // still null.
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
