/*
 * Turns each zzahf callback into an event object and appends it to the container's items list, so
 * the list records calls in arrival order. p0 keeps its int argument and r4 keeps its zzagu.
 */
package app.crypto;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagu;
import com.google.android.gms.internal.ads.zzahf;

import java.util.List;

public final class EventForwarder extends zzahf {
    /**
     * container.items must hold a List, since every method casts it before appending; no locking
     * is done here.
     */
    public final ListHolder container;

    public EventForwarder(ListHolder container) {
        this.container = container;
    }

    @Override
    public final void B() throws RemoteException {
        ((List) this.container.items).add(new ImpressionEvent());
    }

    @Override
    public final void D0() throws RemoteException {
        ((List) this.container.items).add(new ClickEvent());
    }

    @Override
    public final void I() throws RemoteException {
        ((List) this.container.items).add(new MuteEvent());
    }

    @Override
    public final void M() throws RemoteException {
        ((List) this.container.items).add(new VideoEndEvent());
    }

    @Override
    public final void N() throws RemoteException {
        ((List) this.container.items).add(new VideoStartEvent());
    }

    @Override
    public final void p0(int progress) throws RemoteException {
        ((List) this.container.items).add(new ProgressEvent(progress));
    }

    @Override
    public final void r4(zzagu item) throws RemoteException {
        ((List) this.container.items).add(new CustomEvent(item));
    }

    @Override
    public final void z() throws RemoteException {
        ((List) this.container.items).add(new PlayEvent());
    }
}
