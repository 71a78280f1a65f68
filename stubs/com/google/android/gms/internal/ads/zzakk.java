// Stand-in for a Play services ads internal class (not served here): ads utilities.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class zzakk {
    public static void v(Context context, String tag, String message) {
    }

    public static void e(Context context, Uri uri) {
    }
}
