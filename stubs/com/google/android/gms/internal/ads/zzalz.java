// Stand-in for a Play services ads internal class (not served here): a stream reader.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public interface zzalz {
    Object a(InputStream stream);
}
