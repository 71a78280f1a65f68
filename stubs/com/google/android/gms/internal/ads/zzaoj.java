// Stand-in for a Play services ads internal class (not served here): a settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class zzaoj<V> implements zzanz<V> {
    public abstract void b(V value);

    public abstract void d(Throwable throwable);

    public abstract void c(Runnable listener, Executor executor);
}
