// Stand-in for a Play services ads internal class (not served here): holds an ad manager.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzbc;

public class zzace {
    public zzbc f;
}
