/*
 * Waits for source and completes result with its value. When source fails with an instance of
 * exceptionType, result is instead tied to a future built by fallback on executor. Failures of any
 * other type are set on result directly through d.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzano;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzaoj;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ExceptionMappingTask implements Runnable {
    public final zzaoj result;
    public final zzanz source;
    public final Class exceptionType;
    public final zzanj fallback;
    public final Executor executor;

    public ExceptionMappingTask(zzaoj result, zzaoj source, Class exceptionType, AsyncFallback fallback, ExecutorSupplier executor) {
        this.result = result;
        this.source = source;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzaoj result = this.result;
        Future source = this.source;
        Class exceptionType = this.exceptionType;
        zzanj fallback = this.fallback;
        Executor executor = this.executor;
        Throwable cause;
        // source.get() blocks the running thread until source finishes.
        try {
            result.b(source.get());
            return;
        } catch (ExecutionException e) {
            // The ExecutionException is unwrapped so the type test sees the underlying failure
            // rather than the wrapper.
            cause = e.getCause();
        } catch (InterruptedException e) {
            cause = e;
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            cause = e;
        }
        // Example: with exceptionType IOException, a source failing with FileNotFoundException
        // takes the fallback path, while an IllegalStateException goes to result.d.
        if (exceptionType.isInstance(cause)) {
            zzaoj fallbackFuture = zzano.b(new ExceptionWrapper<>(cause), fallback, executor);
            // result is linked to fallbackFuture through zzano.g, and a ChainedFutureListener for
            // both is registered on fallbackFuture to run on zzaoe.b.
            zzano.g(result, fallbackFuture);
            fallbackFuture.c(new ChainedFutureListener(fallbackFuture, result), zzaoe.b);
        } else {
            result.d(cause);
        }
    }
}
