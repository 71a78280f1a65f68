// Stand-in for a Play services ads internal class (not served here): a listenable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface zzanz<V> extends Future<V> {
}
