/*
 * Holds one object and acts on it through whichever interface is called. a() forwards the value to
 * the wrapped object's d method. transcode wraps a resource as a lazy bitmap drawable using the
 * wrapped Resources. onMessage does nothing.
 */
package app.transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzy;

import notification.Message;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import handler.Callback;

// Serves several interfaces; the type of the wrapped object depends on the constructor used.
public final class ResourceWrapper implements ResourceTranscoder, zzht, zzy, Callback {
    public Object wrapped;

    public ResourceWrapper(zzaoj wrapped) {
        this.wrapped = wrapped;
    }

    public ResourceWrapper(Resources wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * This requires the object to have come from the zzaoj constructor; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final void a(zzae value) {
        ((zzaoj) this.wrapped).d(value);
    }

    @Override
    public final void onMessage(Message message) {
    }

    @Override
    public final Resource transcode(Resource toTranscode, Options options) {
        // This requires the Resources constructor. The cast runs before the null check, so it
        // applies even to a null input.
        Resources resources = (Resources) wrapped;
        if (toTranscode == null) {
            // A null input gives a null result.
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
