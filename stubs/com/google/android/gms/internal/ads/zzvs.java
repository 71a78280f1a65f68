// Stand-in for a Play services ads internal class (not served here): an event sink.
package com.google.android.gms.internal.ads;

public abstract class zzvs {
    public Listener f;

    public abstract void c(Object data);

    public interface Listener {
        void e();
    }
}
