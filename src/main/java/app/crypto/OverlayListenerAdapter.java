/*
 * Wraps a zzn listener so that c3 and q4 notify that listener first and then call Z1 or i2 on the
 * web view. onPause and onResume do nothing and are not forwarded.
 */
package app.crypto;

import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.internal.ads.zzaqw;

public final class OverlayListenerAdapter implements zzn {
    public zzaqw webView;
    public zzn listener;

    public OverlayListenerAdapter(zzaqw webView, zzn listener) {
        this.webView = webView;
        this.listener = listener;
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzn
    public final void c3() {
        this.listener.c3();
        this.webView.Z1();
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzn
    public final void onPause() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzn
    public final void onResume() {
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzn
    public final void q4() {
        this.listener.q4();
        this.webView.i2();
    }
}
