/*
 * Applies function to the value of source and completes result with the output. Each failure,
 * whether in source or in function, is passed to result rather than thrown from run.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureTransformTask implements Runnable {
    public final zzaoj result;
    public final zzank function;
    public final zzanz source;

    public FutureTransformTask(zzaoj result, zzank function, zzanz source) {
        this.result = result;
        this.function = function;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzaoj result = this.result;
        zzank function = this.function;
        Future source = this.source;
        try {
            // An exception thrown by function.apply falls into the last catch and fails result.
            result.b(function.apply(source.get()));
        } catch (CancellationException e) {
            // A cancelled source cancels result instead of failing it.
            result.cancel(true);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // An ExecutionException with no cause fails result with the wrapper itself, so d is
            // never given null from this path.
            if (cause == null) {
                cause = e;
            }
            result.d(cause);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again before failing result.
            Thread.currentThread().interrupt();
            result.d(e);
        } catch (Exception e) {
            result.d(e);
        }
    }
}
