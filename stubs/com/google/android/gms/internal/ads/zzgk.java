// Stand-in for a Play services ads internal class (not served here): a content fetch task.
package com.google.android.gms.internal.ads;

public abstract class zzgk {
    public boolean t;
    public Signals i;
    public Errors j;

    public interface Signals {
        void a(zzge signals);
    }

    public interface Errors {
        void b(String where, Throwable error);
    }
}
