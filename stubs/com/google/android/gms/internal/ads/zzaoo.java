// Stand-in for a Play services ads internal class (not served here): a consumer.
package com.google.android.gms.internal.ads;

public interface zzaoo {
    void a(Object value);
}
