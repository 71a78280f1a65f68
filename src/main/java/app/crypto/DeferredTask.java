/*
 * Runnable whose action depends on kind. Kind 0 loads the payload string as a URL through the f of
 * a zzuw owner. Any other kind passes the g() result of the payload Task to the owner's callback.
 */
package app.crypto;

import app.tasks.TaskCallbackHolder;

import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.tasks.Task;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DeferredTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((zzuw) owner).f.loadUrl((String) payload);
                return;
            default:
                // The callback is checked and called under the holder's lock, so code that clears
                // it under the same lock cannot do so in between; a null callback drops the
                // result.
                synchronized (((TaskCallbackHolder) owner).lock) {
                    if (((TaskCallbackHolder) owner).callback != null) {
                        ((TaskCallbackHolder) owner).callback.onResult(((Task) payload).g());
                    }
                }
                return;
        }
    }
}
