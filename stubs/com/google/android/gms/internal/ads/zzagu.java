// Stand-in for a Play services ads internal class (not served here): a custom event.
package com.google.android.gms.internal.ads;

public interface zzagu {
}
