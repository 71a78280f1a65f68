/*
 * Resolves a color resource through the app-wide context with ContextCompat and sets it as the
 * TextView's text color.
 */
package app.ui.animation;

import android.widget.TextView;

import com.norvara.config.App;

import androidx.core.content.ContextCompat;

public final class TextColors {
    public static void applyTextColor(int colorRes, TextView textView) {
        int color = ContextCompat.getColor(App.AppHelpers.getAppContext(), colorRes);
        textView.setTextColor(color);
    }
}
