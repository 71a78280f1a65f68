// Stand-in for a Play services ads internal class (not served here): the signal cache.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.crypto.CachedSignal;
import java.util.Map;

public class zzagc {
    public Map<Context, CachedSignal> a;
}
