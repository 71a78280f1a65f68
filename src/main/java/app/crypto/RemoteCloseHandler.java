/*
 * Handles a close by calling c() on the holder's zzke listener, doing nothing when none is set; a
 * RemoteException passes on to the caller.
 */
package app.crypto;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzke;

public final class RemoteCloseHandler implements CloseListener {
    @Override
    public final void dispatch(AdListenerHolder holder) throws RemoteException {
        zzke adListener = holder.adListener;
        if (adListener != null) {
            adListener.c();
        }
    }
}
