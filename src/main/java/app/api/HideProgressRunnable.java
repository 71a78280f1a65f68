package app.api;

import com.norvara.MainActivity;

import java.util.List;

/**
 * Hides MainActivity's progress indicator when run. It holds no state, so one instance can be
 * reused.
 */
public final class HideProgressRunnable implements Runnable {
    @Override
    public final void run() {
        List<x7.b_2<String, String>> list = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().hideProgress();
    }
}
