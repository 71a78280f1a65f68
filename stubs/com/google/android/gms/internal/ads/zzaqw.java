// Stand-in for a Play services ads internal class (not served here): an ad WebView.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public abstract class zzaqw extends WebView {
    public zzaqw(Context context) {
        super(context);
    }

    public abstract Client U0();

    public abstract void Z1();

    public abstract void i2();

    public interface Client {
        void l(zzasd callback);
    }
}
