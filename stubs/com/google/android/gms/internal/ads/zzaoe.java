// Stand-in for a Play services ads internal class (not served here): the executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzaoe {
    public static Executor a;
    public static Executor b;
}
