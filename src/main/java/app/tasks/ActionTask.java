/*
 * Runnable that picks one of four actions by kind and casts payload to the type that action needs.
 * Kind 0 passes a new ConnectionResult to the payload's l.b. Kind 1 reads a stored debug flag,
 * parses a JSON string for "debug_mode" and stores the outcome, then either calls b and shows a
 * linked message or calls zzbv.b and zzakk.e. Kind 2 calls C1, detaches an overlay view if there
 * is one, and fires and clears a callback.
 */
package app.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.zzd;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzald;
import com.google.android.gms.internal.ads.zzalk;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzfp;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTask implements Runnable {
    /**
     * 0, 1 and 2 choose their own branches and any other value takes the default; payload must
     * match the type that branch casts to, or run throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public ActionTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                zace payload = (zace) this.payload;
                payload.l.b(new ConnectionResult(4));
                return;
            }
            case 1: {
                zzald payload = (zzald) this.payload;
                // Throws NullPointerException here if payload is null, before any settings are
                // read.
                payload.getClass();
                zzalk debugSettings = zzbv.h();

                Context context = payload.a;
                String linkId = payload.c;
                String clientId = payload.d;
                String token = payload.e;
                boolean wasDebugMode = false;
                // Reads flag d under the lock on a, so wasDebugMode holds the state from before
                // this run; it later decides whether b is called.
                synchronized (debugSettings.a) {
                    if (debugSettings.d) {
                        wasDebugMode = true;
                    }
                }
                // The string passed to zzalk.d is built by c from the zznk.S2 setting plus the
                // link and client ids.
                String response = zzalk.d(context, debugSettings.c(context, zzkb.d().a(zznk.S2), linkId, clientId).toString(), clientId);
                boolean debugMode = false;
                // A null or empty response leaves debugMode false. A body that is not a JSON
                // object also gives false and leaves d unchanged. Example: {"debug_mode":"1"}
                // stores true; "0" or no key stores false.
                if (!TextUtils.isEmpty(response)) {
                    String trimmed = response.trim();
                    try {
                        debugMode = "1".equals(new JSONObject(trimmed).optString("debug_mode"));
                        synchronized (debugSettings.a) {
                            debugSettings.d = debugMode;
                        }
                    } catch (JSONException ignored) {
                        debugMode = false;
                    }
                }
                if (debugMode) {
                    // b runs only when the flag goes from off to on and the token is non-empty;
                    // the message below shows whenever debug mode is on.
                    if (!(wasDebugMode || TextUtils.isEmpty(token))) {
                        debugSettings.b(context, clientId, token, linkId);
                    }
                    zzalk.a(context, "The device is successfully linked for troubleshooting.", false, true);
                    return;
                }
                // With debug mode off, a string built from the zznk.Q2 setting goes to zzakk.e
                // instead.
                zzbv.b();
                zzakk.e(context, debugSettings.c(context, zzkb.d().a(zznk.Q2), linkId, clientId));
                return;
            }
            case 2: {
                zzasj payload = (zzasj) this.payload;
                // C1 runs every time; the overlay steps run only when q1 returns an overlay.
                payload.g.C1();
                zzd overlay = payload.g.q1();
                if (overlay != null) {
                    // Removes view k from container q before l6(true) is called on the same
                    // overlay.
                    overlay.q.removeView(overlay.k);
                    overlay.l6(true);
                }
                zzasf callback = payload.o;
                // o is cleared after b runs, so running this task again does not call b until o is
                // set anew.
                if (callback != null) {
                    callback.b();
                    payload.o = null;
                    return;
                }
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 ends here, so the payload must be a zzfp; it calls
                // g(3).
                zzfp payload = (zzfp) this.payload;
                int flag = zzfp.u;
                payload.g(3);
                return;
            }
        }
    }
}
