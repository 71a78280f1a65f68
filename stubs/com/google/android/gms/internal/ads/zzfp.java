// Stand-in for a Play services ads internal class (not served here): a state holder.
package com.google.android.gms.internal.ads;

public abstract class zzfp {
    public static int u;

    public abstract void g(int state);
}
