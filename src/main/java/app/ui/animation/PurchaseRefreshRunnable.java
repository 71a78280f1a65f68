/*
 * Runnable that calls the purchasing activity's onCartLoaded when run, so that callback can be
 * scheduled as a task.
 */
package app.ui.animation;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class PurchaseRefreshRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public PurchaseRefreshRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        this.activity.onCartLoaded();
    }
}
