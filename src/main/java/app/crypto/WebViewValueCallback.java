package app.crypto;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgk;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewValueCallback implements ValueCallback {
    public final WebViewContentFetcher parent;

    public WebViewValueCallback(WebViewContentFetcher parent) {
        this.parent = parent;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String content = (String) value;
        WebViewContentFetcher fetcher = this.parent;
        zzgk task = fetcher.task;
        zzge signals = fetcher.signals;
        WebView webView = fetcher.webView;
        boolean forceRender = fetcher.forceRender;
        // Every result, including an empty one, decrements signals.l under signals.f.
        synchronized (signals.f) {
            signals.l--;
        }
        // A JSONException skips adding the text but still runs the completion check, so if this
        // result brought l to 0, task.i.a runs.
        try {
            // Empty content skips parsing but still reaches the completion check.
            if (!TextUtils.isEmpty(content)) {
                String text = new JSONObject(content).optString("text");
                // Prefix the page title unless the task is configured otherwise.
                if (!task.t && !TextUtils.isEmpty(webView.getTitle())) {
                    String title = webView.getTitle();
                    text = title + "\n" + text;
                }
                signals.b(text, forceRender, webView.getX(), webView.getY(), (float) webView.getWidth(), webView.getHeight());
            }
            finishIfLast(task, signals);
        } catch (JSONException e) {
            try {
                finishIfLast(task, signals);
            } catch (Throwable t) {
                task.j.b("ContentFetchTask.processWebViewContent", t);
            }
        } catch (Throwable e) {
            task.j.b("ContentFetchTask.processWebViewContent", e);
        }
    }

    /** Hands the signals on once this result brought the outstanding count to 0. */
    private static void finishIfLast(zzgk task, zzge signals) {
        boolean finished;
        synchronized (signals.f) {
            finished = signals.l == 0;
        }
        if (finished) {
            task.i.a(signals);
        }
    }
}
