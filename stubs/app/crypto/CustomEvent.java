// Stand-in for an ads SDK native-ad event record.
package app.crypto;

import com.google.android.gms.internal.ads.zzagu;

public class CustomEvent {
    public CustomEvent(zzagu item) {
    }
}
