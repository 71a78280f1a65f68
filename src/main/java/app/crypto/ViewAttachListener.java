/*
 * Each time the view is attached to a window, calls owner.M with the view, the stored adData and
 * the value 10; detaching does nothing.
 */
package app.crypto;

import android.view.View;

import com.google.android.gms.internal.ads.zzait;
import com.google.android.gms.internal.ads.zzasj;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final zzasj owner;
    public final zzait adData;

    public ViewAttachListener(zzasj owner, zzait adData) {
        this.owner = owner;
        this.adData = adData;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.owner.M(view, this.adData, 10);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
