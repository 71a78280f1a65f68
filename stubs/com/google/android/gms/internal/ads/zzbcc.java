// Stand-in for a Play services ads internal class (not served here): a writable string list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class zzbcc extends ArrayList {
    public zzbcc(int capacity) {
        super(capacity);
    }
}
