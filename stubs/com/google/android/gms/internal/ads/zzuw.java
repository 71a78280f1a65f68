// Stand-in for a Play services ads internal class (not served here): holds a WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class zzuw implements zzwb {
    public WebView f;
}
