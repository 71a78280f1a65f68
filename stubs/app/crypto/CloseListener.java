// Stand-in for the ads SDK listener-dispatch interface.
package app.crypto;

import android.os.RemoteException;

public interface CloseListener {
    void dispatch(AdListenerHolder holder) throws RemoteException;
}
