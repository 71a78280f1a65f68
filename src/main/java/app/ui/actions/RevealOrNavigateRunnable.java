/*
 * Mode 0 opens the user comments page on the main activity. Any other mode colours the splash
 * layout and plays a circular reveal from its centre. The end of the animation is handed to
 * SplashRevealListener.
 */
package app.ui.actions;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;
import com.norvara.view.activities.SplashActivity;

import app.ui.animation.SplashRevealListener;

import app.ui2.UserCommentsFragment;

public final class RevealOrNavigateRunnable implements Runnable {
    public final int mode;
    public final BaseActivity target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    MainActivity activity = (MainActivity) this.target;
                    activity.replaceFragment(new UserCommentsFragment(), "");
                    return;
                }
            default:
                {
                    SplashActivity activity = (SplashActivity) this.target;
                    View splash = activity.rtSplash;
                    // Circular reveal starting from the centre of the splash layout.
                    int left = splash.getLeft();
                    // For example, left 0 and right 1080 give centerX 540; top 0 and bottom 1920
                    // give centerY 960.
                    int centerX = (splash.getRight() + left) / 2;
                    int top = splash.getTop();
                    int centerY = (splash.getBottom() + top) / 2;
                    // The main colour is set before the animation starts, so the reveal shows the
                    // coloured layout.
                    splash.setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.mainColor));
                    RelativeLayout layout = activity.rtSplash;
                    // The radius grows from 0 to the layout height. In the example the height is
                    // 1920, above the centre-to-corner distance of about 1101, so the circle
                    // covers the whole layout.
                    Animator animator = ViewAnimationUtils.createCircularReveal(layout, centerX, centerY, 0.0F, splash.getHeight());
                    animator.addListener(new SplashRevealListener(activity));
                    // The reveal lasts 900 milliseconds.
                    animator.setDuration(900L);
                    animator.start();
                    return;
                }
        }
    }

    public RevealOrNavigateRunnable(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }
}
