// Stand-in for a Play services ads internal class (not served here): a future callback.
package com.google.android.gms.internal.ads;

public interface zzanl {
    void d(Throwable throwable);

    void f(Object result);
}
