// Stand-in for a Play services ads internal class (not served here): an event.
package com.google.android.gms.internal.ads;

public abstract class zzuu {
    public abstract Object G();
}
