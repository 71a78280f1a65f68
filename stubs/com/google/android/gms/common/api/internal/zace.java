// Stand-in for a Play services base class (not served here): the sign-in coordinator.
package com.google.android.gms.common.api.internal;

public abstract class zace {
    public static int m;
    public zach l;
    public Object i;
    public Client k;

    public interface Client {
        void k();
    }
}
