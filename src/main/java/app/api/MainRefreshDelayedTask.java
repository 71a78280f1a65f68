/*
 * Runnable that hides the main activity's progress indicator; banner parsing failures post it 1.5
 * seconds late.
 */
package app.api;

import com.norvara.MainActivity;

public final class MainRefreshDelayedTask implements Runnable {
    public MainRefreshDelayedTask() {
    }

    @Override
    public final void run() {
        MainActivity.Companion.getInstance().hideProgress();
    }
}
