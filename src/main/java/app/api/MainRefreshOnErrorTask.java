/*
 * Runnable that hides the main activity's progress indicator; banner requests failing without
 * retry post it 1.5 seconds late.
 */
package app.api;

import com.norvara.MainActivity;

public final class MainRefreshOnErrorTask implements Runnable {
    public MainRefreshOnErrorTask() {
    }

    @Override
    public final void run() {
        MainActivity.Companion.getInstance().hideProgress();
    }
}
