// Stand-in for a Play services ads internal class (not served here): a thread check.
package com.google.android.gms.internal.ads;

public class zzakb {
    public static void e() {
    }
}
