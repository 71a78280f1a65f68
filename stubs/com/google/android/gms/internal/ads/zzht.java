// Stand-in for a Play services ads internal class (not served here): a marker type.
package com.google.android.gms.internal.ads;

public interface zzht {
}
