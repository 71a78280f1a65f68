// Stand-in for a Play services ads internal class (not served here): the flag reader.
package com.google.android.gms.internal.ads;

public abstract class zzkb {
    public static zzkb d() {
        return null;
    }

    public abstract <T> T a(zznk.Flag<T> flag);
}
