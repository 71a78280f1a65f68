/*
 * Click listener for a dialog button whose action depends on the integer given at construction. Id
 * 0 closes the dialog, clears the stored session, closes the activities of the task through the
 * shared SplashActivity and opens a new SplashActivity. Any other id only closes the dialog.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import app.ui2.AddressFragment;
import com.norvara.view.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 takes the logout path and every other value takes the plain
     * dismiss.
     */
    public final int $r8$classId;
    public final Dialog $dialog;

    public ConfirmClickListener(Dialog $dialog, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$dialog = $dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.$dialog, "$dialog");
                this.$dialog.dismiss();
                // Logout runs before any activity work, so the new SplashActivity opened below
                // starts with the session already cleared.
                SessionStore.logout();
                SplashActivity instance = SplashActivity.instance;
                // The order is finishAffinity, then openActivity, then finish, all called on the
                // instance held by SplashActivity.InstanceHolder.
                SplashActivity.InstanceHolder.getInstance().finishAffinity();
                SplashActivity.InstanceHolder.getInstance().openActivity(new SplashActivity());
                SplashActivity.InstanceHolder.getInstance().finish();
                return;
            default:
                AddressFragment addressFragment = AddressFragment.instance;
                Intrinsics.checkNotNullParameter(this.$dialog, "$dialog");
                this.$dialog.dismiss();
                return;
        }
    }
}
