/*
 * Handles a message in one of two ways chosen by kind. Kind 0 calls N6 on the f of a zzace target.
 * Any other kind records the timestamp and id from the map on a zzok target, then passes asset_id
 * to g.d3 when g is set.
 */
package app.crypto;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzok;

import java.util.Map;

public final class AssetListener implements zzv {
    public final Object target;
    public final int kind;

    public AssetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.internal.gmsg.zzv
    public final void zza(Object obj, Map map) {
        switch (kind) {
            case 0:
                ((zzace) target).f.N6();
                return;
            default:
                // Long.parseLong throws NumberFormatException for a missing or non-numeric
                // timestamp, which is ignored, leaving j unchanged while id is still stored.
                try {
                    ((zzok) target).j = Long.parseLong((String) map.get("timestamp"));
                } catch (NumberFormatException e) {
                }
                ((zzok) target).i = (String) map.get("id");
                String assetId = (String) map.get("asset_id");
                if (((zzok) target).g == null) {
                    return;
                }
                try {
                    ((zzok) target).g.d3(assetId);
                    return;
                } catch (RemoteException e) {
                    zzane.b("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
