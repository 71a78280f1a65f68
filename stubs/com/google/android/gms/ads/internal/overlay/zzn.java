// Stand-in for a Play services ads internal class (not served here): an overlay listener.
package com.google.android.gms.ads.internal.overlay;

public interface zzn {
    void c3();

    void onPause();

    void onResume();

    void q4();
}
