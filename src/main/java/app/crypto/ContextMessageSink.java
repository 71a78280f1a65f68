/*
 * Holds two objects whose types depend on the constructor used. The two-argument form stores a
 * Context and a String tag for a(), which calls zzbv.b() and then passes context, tag and message
 * to zzakk.v. The no-argument form fills the same fields with a concurrent map and a reference
 * queue.
 */
package app.crypto;

import android.content.Context;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamx;
import com.google.android.gms.internal.ads.zzatd;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class ContextMessageSink implements zzamx, zzatd {
    public final Object context;
    public final Object tag;

    public ContextMessageSink(Object context, Object tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void a(String message) {
        zzbv.b();
        zzakk.v((Context) this.context, (String) this.tag, message);
    }

    /**
     * Objects built this way must not receive a(), because its casts to Context and String would
     * throw ClassCastException.
     */
    public ContextMessageSink() {
        this.context = new ConcurrentHashMap<>(16, 0.75f, 10);
        this.tag = new ReferenceQueue<>();
    }
}
