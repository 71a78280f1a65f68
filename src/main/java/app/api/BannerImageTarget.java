/*
 * Animation callback that, when an animation ends, checks that the drawable is non-null and looks
 * up the splash activity instance.
 */
package app.api;

import android.graphics.drawable.Drawable;

import com.norvara.view.activities.SplashActivity;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageTarget extends Animatable2Compat.AnimationCallback {
    public BannerImageTarget() {
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        SplashActivity.InstanceHolder.getInstance();
    }
}
