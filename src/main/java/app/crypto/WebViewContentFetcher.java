/*
 * Reads a web view's body text by running a short script and passing its JSON result to a
 * WebViewValueCallback. That callback reads the task, signals, web view and forceRender back from
 * this fetcher.
 */
package app.crypto;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgk;

public final class WebViewContentFetcher implements Runnable {
    public WebViewValueCallback callback;
    public final boolean forceRender;
    public final zzge signals;
    public final zzgk task;
    public final WebView webView;

    public WebViewContentFetcher(zzgk task, zzge signals, WebView webView, boolean forceRender) {
        this.task = task;
        this.signals = signals;
        this.webView = webView;
        this.forceRender = forceRender;
        this.callback = new WebViewValueCallback(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With JavaScript disabled, nothing runs and the callback is never called.
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable e) {
                // If evaluateJavascript throws, the callback gets an empty string, so it still
                // lowers the outstanding count in signals.
                this.callback.onReceiveValue("");
            }
        }
    }
}
