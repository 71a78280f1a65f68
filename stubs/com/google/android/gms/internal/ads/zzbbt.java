// Stand-in for a Play services ads internal class (not served here): a list that can be frozen.
package com.google.android.gms.internal.ads;

public interface zzbbt<E> {
    boolean h();

    void b();
}
