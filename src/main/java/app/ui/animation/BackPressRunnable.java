/*
 * Runnable that calls onBackPressed on the held purchasing activity, so back navigation can be
 * queued or delayed like any other task.
 */
package app.ui.animation;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class BackPressRunnable implements Runnable {

    public final PurchasingProcessActivity activity;

    public BackPressRunnable(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void run() {
        this.activity.onBackPressed();
    }
}
