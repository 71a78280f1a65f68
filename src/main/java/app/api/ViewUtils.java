/*
 * Holds static UI helpers: a dp-to-pixel conversion, LinearLayout parameters with zero weight, and
 * a status bar setup. The setup picks the bar color by page name and, on API 23 and later,
 * switches the status bar to light appearance.
 */
package app.api;

import static android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.norvara.R;
import com.norvara.config.App;

import app.access.DimenUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small UI helpers.
 */
public final class ViewUtils {

    public static int dpToPx(int dp) {
        // The float result is cast to int, so fractions are dropped, not rounded.
        return (int) DimenUtils.applyDimension(1, dp);
    }

    public static LinearLayout.LayoutParams createWeightedParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height, 0.0f);
    }

    public static void setStatusBarStyle(FragmentActivity activity, String page) {
        // This flag lets the window draw its own status bar background, which setStatusBarColor
        // needs in order to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= 23) {
            // Page "HOME" gets mainColor; any other page, including null, gets white.
            activity.getWindow().setStatusBarColor(
                    App.AppHelpers.getAppContext().getColor(
                            Intrinsics.areEqual(page, "HOME") ?
                                    R.color.mainColor : R.color.white));
        }

        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController =
                    activity.getWindow().getDecorView().getWindowInsetsController();

            // Throws when the decor view returns no insets controller.
            Intrinsics.checkNotNull(insetsController);
            insetsController.setSystemBarsAppearance(
                    APPEARANCE_LIGHT_STATUS_BARS,
                    APPEARANCE_LIGHT_STATUS_BARS);

        } else if (Build.VERSION.SDK_INT >= 23) {
            // Clearing the light flag is undone at once by the next call, which replaces every
            // system UI flag with the light status bar flag alone.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility() & ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            activity.getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            activity.getWindow().setStatusBarColor(
                    App.AppHelpers.getAppContext().getColor(
                            Intrinsics.areEqual(page, "HOME") ?
                                    R.color.mainColor : R.color.white));
        }

        // Applies the light appearance again for the home page; on API 23 and later the branches
        // above have already set it.
        if (Intrinsics.areEqual(page, "HOME")) {
            final View decor = activity.getWindow().getDecorView();

            if (Build.VERSION.SDK_INT >= 30) {
                decor.getWindowInsetsController().setSystemBarsAppearance(
                        APPEARANCE_LIGHT_STATUS_BARS,
                        APPEARANCE_LIGHT_STATUS_BARS);
            } else {
                decor.setSystemUiVisibility(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

}
