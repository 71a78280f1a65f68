package app.api;

import android.graphics.drawable.Drawable;

import com.norvara.view.activities.SplashActivity;

import imaging.ImageLoadTarget;

import app.util.kotlin.Checks;

public final class BannerImageTarget extends ImageLoadTarget {
    public BannerImageTarget() {
    }

    @Override
    public final void onImageLoaded(Drawable drawable) {
        Checks.checkNotNullParameter(drawable, "drawable");
        SplashActivity.InstanceHolder.getInstance();
    }
}
