// Stand-in for the ads SDK async fallback function.
package app.crypto;

import com.google.android.gms.internal.ads.zzanj;

public interface AsyncFallback extends zzanj {
}
