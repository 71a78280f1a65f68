// Stand-in for a Play services ads internal class (not served here): a native-ad event listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public abstract class zzahf {
    public abstract void B() throws RemoteException;

    public abstract void D0() throws RemoteException;

    public abstract void I() throws RemoteException;

    public abstract void M() throws RemoteException;

    public abstract void N() throws RemoteException;

    public abstract void p0(int progress) throws RemoteException;

    public abstract void r4(zzagu item) throws RemoteException;

    public abstract void z() throws RemoteException;
}
