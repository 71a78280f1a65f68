package app.ui.animation;

import android.animation.Animator;

import com.norvara.view.activities.SplashActivity;

import app.ui.actions.DispatchRunnable;

/**
 * Ends the splash reveal: when the circular reveal finishes, the splash is left for MainActivity.
 */
public final class SplashRevealListener implements Animator.AnimatorListener {
    public final SplashActivity activity;

    public SplashRevealListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        new DispatchRunnable(2, this.activity).run();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
