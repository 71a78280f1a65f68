/*
 * Runnable wrapper around the purchasing activity's hideDescriptionPage, so hiding the panel can
 * be posted and run later instead of inline.
 */
package app.ui.animation;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class PurchaseStepRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public PurchaseStepRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        this.activity.hideDescriptionPage();
    }
}
