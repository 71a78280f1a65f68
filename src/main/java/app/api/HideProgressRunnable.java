/*
 * Runnable that only hides the main activity's progress view, for posting to a handler.
 */
package app.api;

import com.norvara.MainActivity;

import java.util.List;
import kotlin.Pair;

public final class HideProgressRunnable implements Runnable {
    @Override
    public final void run() {
        List<Pair<String, String>> list = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().hideProgress();
    }
}
