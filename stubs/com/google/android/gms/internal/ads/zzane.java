// Stand-in for a Play services ads internal class (not served here): the ads log.
package com.google.android.gms.internal.ads;

public class zzane {
    public static void b(String message, Throwable error) {
    }
}
