// Stand-in for a Play services ads internal class (not served here): an ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzke {
    void c() throws RemoteException;
}
