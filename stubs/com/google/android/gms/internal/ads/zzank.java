// Stand-in for a Play services ads internal class (not served here): a function.
package com.google.android.gms.internal.ads;

public interface zzank {
    Object apply(Object input);
}
