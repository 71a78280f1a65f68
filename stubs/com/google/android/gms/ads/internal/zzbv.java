// Stand-in for a Play services ads internal class (not served here): the ads service registry.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzalk;

public class zzbv {
    public static void b() {
    }

    public static void g() {
    }

    public static Services f() {
        return null;
    }

    public static zzalk h() {
        return null;
    }

    public static class Services {
        public Sink b;
    }

    public interface Sink {
        void c(Object value);
    }
}
