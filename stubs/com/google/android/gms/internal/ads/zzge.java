// Stand-in for a Play services ads internal class (not served here): collected page signals.
package com.google.android.gms.internal.ads;

public abstract class zzge {
    public Object f;
    public int l;

    public abstract void b(String text, boolean forceRender, float x, float y, float width, float height);
}
