// Stand-in for a Play services ads internal class (not served here): a network response.
package com.google.android.gms.internal.ads;

public class zzp {
    public byte[] b;
}
