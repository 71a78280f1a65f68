// Stand-in for a Play services ads internal class (not served here): a page-loaded callback.
package com.google.android.gms.internal.ads;

public interface zzasd {
    void b(boolean loaded);
}
