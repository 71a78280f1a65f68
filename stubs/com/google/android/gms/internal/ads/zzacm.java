// Stand-in for a Play services ads internal class (not served here): a gmsg host.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;
import org.json.JSONObject;

public interface zzacm {
    void x(String path, zzv listener);

    void L(JSONObject message);
}
