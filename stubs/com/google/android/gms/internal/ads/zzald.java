// Stand-in for a Play services ads internal class (not served here): a debug-link request.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzald {
    public Context a;
    public String c;
    public String d;
    public String e;
}
