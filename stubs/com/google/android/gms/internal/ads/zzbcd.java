// Stand-in for a Play services ads internal class (not served here): a string list.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzbcd {
    List e();
}
