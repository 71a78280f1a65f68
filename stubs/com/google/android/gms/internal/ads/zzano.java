// Stand-in for a Play services ads internal class (not served here): future helpers.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzano {
    public static zzaoj b(Object input, zzanj fallback, Executor executor) {
        return null;
    }

    public static void g(zzaoj from, zzaoj to) {
    }
}
