/*
 * Produces a zzaga signal for a context through zzagb and caches the result per context in the
 * cache's map. A cached signal is passed to zzagb only while it is unexpired and the o1 setting is
 * true. Every call stores the new signal as a fresh CachedSignal.
 */
package app.crypto;

import android.content.Context;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzaga;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagc;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.Callable;

public final class SignalInfoCallable implements Callable {
    public final zzagc cache;
    public final Context context;

    public SignalInfoCallable(zzagc cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        zzaga signal;
        CachedSignal cachedSignal = this.cache.a.get(this.context);
        // Reuse the cached signal only while it has not expired.
        boolean fresh = false;
        if (cachedSignal != null) {
            // Expiry is the cached timestamp plus the p1 setting; example: timestamp 1000 with p1
            // of 500 stays fresh until the clock passes 1500.
            long expiry = cachedSignal.timestamp + zzkb.d().a(zznk.p1).longValue();
            zzbv.g();
            fresh = expiry >= System.currentTimeMillis();
        }
        if (fresh && zzkb.d().a(zznk.o1).booleanValue()) {
            signal = new zzagb(this.context, cachedSignal.signal).d();
        } else {
            signal = new zzagb(this.context).d();
        }
        // The put replaces any older entry, so each call restarts the expiry window.
        this.cache.a.put(this.context, new CachedSignal(signal));
        return signal;
    }
}
