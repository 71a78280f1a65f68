// Stand-in for a Play services ads internal class (not served here): an ad overlay.
package com.google.android.gms.ads.internal.overlay;

import android.view.View;
import android.view.ViewGroup;

public abstract class zzd {
    public ViewGroup q;
    public View k;

    public abstract void l6(boolean closed);
}
