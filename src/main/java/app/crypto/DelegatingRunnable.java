/*
 * Runnable that calls a() on the wrapped zzapf when run, so that call can be handed to anything
 * that accepts a Runnable.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzapf;

public final class DelegatingRunnable implements Runnable {
    public final zzapf delegate;

    public DelegatingRunnable(zzapf delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.delegate.a();
    }
}
