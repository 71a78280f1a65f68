// Stand-in for a Play services ads internal class (not served here): the debug settings.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public abstract class zzalk {
    public Object a;
    public boolean d;

    public abstract Uri c(Context context, String url, String linkId, String clientId);

    public abstract void b(Context context, String clientId, String token, String linkId);

    public static String d(Context context, String url, String clientId) {
        return null;
    }

    public static void a(Context context, String message, boolean longToast, boolean inDebugMode) {
    }
}
