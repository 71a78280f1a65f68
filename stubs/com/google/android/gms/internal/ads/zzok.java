// Stand-in for a Play services ads internal class (not served here): an asset listener state.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzok {
    public long j;
    public String i;
    public Listener g;

    public interface Listener {
        void d3(String assetId) throws RemoteException;
    }
}
