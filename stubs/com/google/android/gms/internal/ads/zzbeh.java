// Stand-in for a Play services ads internal class (not served here): an unmodifiable string list.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzbeh extends List {
}
