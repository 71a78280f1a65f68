// Stand-in for a Play services ads internal class (not served here): an ad view.
package com.google.android.gms.internal.ads;

public abstract class zzapi {
    public static int v;

    public abstract void j(String event, String[] params);
}
