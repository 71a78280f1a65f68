/*
 * Runnable that acts on its target by kind. Kind 0 always ends in a NullPointerException from
 * throw null. Any other kind fails an IpcConnection with code 1 and a timeout message if it is
 * still in state 1.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.zaak;

import app.ipc.IpcConnection;

public final class CallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runnable
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                zaak target = (zaak) this.target;
                target.getClass();
                target.getClass();
                throw null;
            }
            default: {
                IpcConnection target = (IpcConnection) this.target;
                // The lock makes the state check and fail one step, so a connection that left
                // state 1 meanwhile is not failed.
                synchronized (target) {
                    if (target.state == 1) {
                        target.fail(1, "Timed out while binding");
                    }
                }
            }
        }
    }
}
