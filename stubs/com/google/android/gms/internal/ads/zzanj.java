// Stand-in for a Play services ads internal class (not served here): an async function.
package com.google.android.gms.internal.ads;

public interface zzanj {
}
