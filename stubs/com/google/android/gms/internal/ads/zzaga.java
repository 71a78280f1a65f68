// Stand-in for a Play services ads internal class (not served here): a signal.
package com.google.android.gms.internal.ads;

public interface zzaga {
}
