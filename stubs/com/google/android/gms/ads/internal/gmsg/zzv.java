// Stand-in for a Play services ads internal class (not served here): a gmsg listener.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzv<T> {
    void zza(T target, Map<String, String> params);
}
