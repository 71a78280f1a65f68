package app.api;

import android.app.Dialog;
import android.view.View;

import com.norvara.view.activities.SplashActivity;

/**
 * The retry button of the connection dialog: closes it and runs the splash screen again.
 */
public final class ConnectionCheckClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ConnectionCheckClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SplashActivity.InstanceHolder.getInstance().recreate();
    }
}
