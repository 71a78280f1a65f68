/*
 * Click listener that closes the app from the splash screen by finishing the splash activity's
 * task affinity and then the activity itself.
 */
package app.api;

import android.view.View;

import com.norvara.view.activities.SplashActivity;

public final class ExitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SplashActivity instance = SplashActivity.instance;
        SplashActivity.InstanceHolder.getInstance().finishAffinity();
        SplashActivity.InstanceHolder.getInstance().finish();
    }
}
