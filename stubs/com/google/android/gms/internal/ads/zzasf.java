// Stand-in for a Play services ads internal class (not served here): a callback.
package com.google.android.gms.internal.ads;

public interface zzasf {
    void b();
}
