// Stand-in for the ads SDK holder of an ad listener.
package app.crypto;

import com.google.android.gms.internal.ads.zzke;

public class AdListenerHolder {
    public zzke adListener;
}
