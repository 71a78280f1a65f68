// Stand-in for a Play services ads internal class (not served here): a signal builder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzagb {
    public zzagb(Context context) {
    }

    public zzagb(Context context, zzaga signal) {
    }

    public zzaga d() {
        return null;
    }
}
