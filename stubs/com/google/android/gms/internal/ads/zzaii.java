// Stand-in for a Play services ads internal class (not served here): holds the pending futures.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class zzaii {
    public static Collection n;
}
