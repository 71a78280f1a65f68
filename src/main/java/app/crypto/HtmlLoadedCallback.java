/*
 * Runs when the parent listener's page load completes. It stores the message's id as the holder's
 * htmlId, then sends the service, through L, a JSON object with messageType htmlLoaded and that
 * id.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.ads.zzasd;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlLoadedCallback implements zzasd {
    public final HtmlLoadListener parent;
    public final Map params;
    public final zzacm service;

    public HtmlLoadedCallback(HtmlLoadListener parent, Map params, zzacm service) {
        this.parent = parent;
        this.params = params;
        this.service = service;
    }

    @Override // com.google.android.gms.internal.ads.zzasd
    public final void b(boolean loaded) {
        HtmlLoadListener htmlLoadListener = this.parent;
        Map map = this.params;
        zzacm service = this.service;
        // The id is stored on the holder before the JSON is built, so it is set even if building
        // the message fails.
        htmlLoadListener.holder.htmlId = (String) map.get("id");
        JSONObject message = new JSONObject();
        try {
            message.put("messageType", "htmlLoaded");
            message.put("id", (String) htmlLoadListener.holder.htmlId);
            service.L(message);
        } catch (JSONException e) {
        }
    }
}
