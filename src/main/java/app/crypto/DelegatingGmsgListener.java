/*
 * Forwards each message map to the delegate, passing the stored zzuw in place of whatever object
 * the caller supplied.
 */
package app.crypto;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzwb;

import java.util.Map;

public final class DelegatingGmsgListener implements zzv {
    public final zzuw webView;
    public final zzv<? super zzwb> delegate;

    public DelegatingGmsgListener(zzuw webView, zzv delegate) {
        this.webView = webView;
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.ads.internal.gmsg.zzv
    public final void zza(Object obj, Map map) {
        // The incoming obj is discarded; the delegate always receives webView as its first
        // argument.
        this.delegate.zza(this.webView, map);
    }
}
