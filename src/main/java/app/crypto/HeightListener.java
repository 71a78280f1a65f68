/*
 * Handles a message in one of two ways chosen by kind. Kind 0 clears y on the zzbc held by a zzace
 * target. When both k.o and w are non-null, it also passes k.o to zzbv.f().b.c. Any other kind
 * reads a height from the map and applies it to a b_2 view, requesting layout only when the value
 * changes.
 */
package app.crypto;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.zzace;

import java.util.Map;

public final class HeightListener implements zzv {
    public final int kind;
    public final Object target;

    public HeightListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.internal.gmsg.zzv
    public final void zza(Object obj, Map map) {
        switch (kind) {
            case 0:
                zzbc manager = ((zzace) target).f;
                manager.y = false;
                if (manager.k.o != null && manager.w != null) {
                    zzbv.f().b.c(manager.k.o);
                    return;
                }
                return;
            default:
                if (map == null) {
                    return;
                }
                // A null map and a missing or empty height are ignored.
                String heightValue = (String) map.get("height");
                if (TextUtils.isEmpty(heightValue)) {
                    return;
                }
                // A non-numeric height makes parseInt throw, which the catch below swallows,
                // leaving G as it was.
                try {
                    int height = Integer.parseInt(heightValue);
                    // Comparing and writing G under the view's monitor makes the update one step
                    // for any other code that locks the same view.
                    synchronized (((b_2) target)) {
                        if (((b_2) target).G != height) {
                            ((b_2) target).G = height;
                            ((b_2) target).requestLayout();
                        }
                    }
                    return;
                } catch (Exception e) {
                }
        }
    }
}
