/*
 * Sends a windowVisibilityChanged event through adView.j, with isVisible set to the stored flag as
 * text, such as "true".
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzapi;

public final class WindowVisibilityTask implements Runnable {
    public final zzapi adView;
    public final boolean visible;

    public WindowVisibilityTask(zzapi adView, boolean visible) {
        this.adView = adView;
        this.visible = visible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String[] params = {"isVisible", String.valueOf(this.visible)};
        int v = zzapi.v;
        this.adView.j("windowVisibilityChanged", params);
    }
}
