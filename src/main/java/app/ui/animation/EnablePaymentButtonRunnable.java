package app.ui.animation;

import android.view.View;

import com.norvara.view.activities.PurchasingProcessActivity;

import app.util.kotlin.e_2;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Ends loading and brings the payment button back enabled and visible.
 */
public final class EnablePaymentButtonRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public EnablePaymentButtonRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        FancyButton button = this.activity.goToPaymentButton;
        if (button == null) {
            e_2.j("btnGoToPagePayment");
        }
        button.setEnabled(true);
        this.activity.setLoading(false);
        View view = this.activity.goToPaymentButton;
        if (view == null) {
            e_2.j("btnGoToPagePayment");
        }
        // 0 is View.VISIBLE, so the button reappears.
        view.setVisibility(0);
    }
}
