// Stand-in for a Play services ads internal class (not served here): a message sink.
package com.google.android.gms.internal.ads;

public interface zzamx {
    void a(String message);
}
