/*
 * Runnable whose action is fixed by the constructor that built it. Built from a zzanz, it cancels
 * the future with interruption unless the future is already done. Built from a zzaoj, it fails the
 * future with a TimeoutException through d.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class TimeoutOrCancelTask implements Runnable {
    public final int mode;
    public final Future future;

    public TimeoutOrCancelTask(zzanz future) {
        mode = 0;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                Future future = this.future;
                if (future.isDone()) {
                    return;
                }
                future.cancel(true);
                return;
            default:
                ((zzaoj) this.future).d(new TimeoutException());
                return;
        }
    }

    public TimeoutOrCancelTask(zzaoj future) {
        mode = 1;
        this.future = future;
    }
}
