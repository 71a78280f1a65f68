// Stand-in for a Play services ads internal class (not served here): an error listener.
package com.google.android.gms.internal.ads;

public interface zzy {
    void a(zzae error);
}
