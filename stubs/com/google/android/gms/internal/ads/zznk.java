// Stand-in for a Play services ads internal class (not served here): the flags.
package com.google.android.gms.internal.ads;

public class zznk {
    public static Flag<Long> p1;
    public static Flag<Boolean> o1;
    public static Flag<String> S2;
    public static Flag<String> Q2;

    public interface Flag<T> {
    }
}
