// Stand-in for a Play services ads internal class (not served here): an ad manager.
package com.google.android.gms.ads.internal;

public abstract class zzbc {
    public boolean y;
    public State k;
    public Object w;

    public abstract void N6();

    public static class State {
        public Object o;
    }
}
