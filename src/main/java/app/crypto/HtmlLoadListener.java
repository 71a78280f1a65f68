/*
 * Handles a load-HTML message by loading overlayHtml into the web view that holder references
 * weakly. Before loading, it registers an HtmlLoadedCallback so that the service hears when the
 * page has finished.
 */
package app.crypto;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.ads.zzaqw;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class HtmlLoadListener implements zzv<Object> {
    public final AdHolder holder;
    public final zzacm service;

    public HtmlLoadListener(AdHolder holder, zzacm service) {
        this.holder = holder;
        this.service = service;
    }

    @Override // com.google.android.gms.ads.internal.gmsg.zzv
    public final void zza(Object obj, Map<String, String> map) {
        zzaqw webView = (zzaqw) ((WeakReference) this.holder.webViewReference).get();
        // Once the weakly held web view has been cleared, the listener passes the /loadHtml path
        // and itself to service.x and returns without loading.
        if (webView == null) {
            this.service.x("/loadHtml", this);
            return;
        }
        // The callback is set up before loadData so that it is in place when loading begins.
        webView.U0().l(new HtmlLoadedCallback(this, map, this.service));
        String html = map.get("overlayHtml");
        String baseUrl = map.get("baseUrl");
        // A missing or empty baseUrl means loadData is used with no base URL.
        if (TextUtils.isEmpty(baseUrl)) {
            webView.loadData(html, "text/html", "UTF-8");
        } else {
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        }
    }
}
