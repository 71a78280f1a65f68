/*
 * Cancels the stored scheduled future, interrupting its thread if it is running, unless it has
 * already finished.
 */
package app.crypto;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureCancelTask implements Runnable {
    public final Future future;

    public FutureCancelTask(ScheduledFuture future) {
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Future future = this.future;
        if (future.isDone()) {
            return;
        }
        future.cancel(true);
    }
}
