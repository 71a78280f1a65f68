/*
 * Ends a pending payment step on the purchasing screen: the go-to-payment button is enabled again,
 * the activity's loading state is switched off and the button is made visible.
 */
package app.ui.animation;

import android.view.View;

import com.norvara.view.activities.PurchasingProcessActivity;

import kotlin.jvm.internal.Intrinsics;

import mehdi.sakout.fancybuttons.FancyButton;

public final class EnablePaymentButtonRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public EnablePaymentButtonRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        FancyButton button = this.activity.goToPaymentButton;
        // An unbound lateinit button throws UninitializedPropertyAccessException here, before
        // setLoading runs.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
        }
        button.setEnabled(true);
        this.activity.setLoading(false);
        View view = this.activity.goToPaymentButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
        }
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }
}
