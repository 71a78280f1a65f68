// Stand-in for a Play services ads internal class (not served here): a task.
package com.google.android.gms.internal.ads;

public interface zzapf {
    void a();
}
