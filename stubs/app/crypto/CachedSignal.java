// Stand-in for the ads SDK cached signal entry.
package app.crypto;

import com.google.android.gms.internal.ads.zzaga;

public class CachedSignal {
    public long timestamp;
    public zzaga signal;

    public CachedSignal(zzaga signal) {
    }
}
