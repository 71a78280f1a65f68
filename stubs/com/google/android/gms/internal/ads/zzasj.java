// Stand-in for a Play services ads internal class (not served here): an ad view owner.
package com.google.android.gms.internal.ads;

import android.view.View;
import com.google.android.gms.ads.internal.overlay.zzd;

public abstract class zzasj {
    public Controls g;
    public zzasf o;

    public abstract void M(View view, zzait data, int reason);

    public interface Controls {
        void C1();

        zzd q1();
    }
}
