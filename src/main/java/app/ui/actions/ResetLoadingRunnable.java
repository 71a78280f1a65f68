/*
 * Clears the main activity's backPressedOnce flag when run.
 */
package app.ui.actions;

import com.norvara.MainActivity;

public final class ResetLoadingRunnable implements Runnable {
    public final MainActivity activity;

    public ResetLoadingRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.backPressedOnce = false;
    }
}
