package app.ui.animation;

import android.widget.TextView;

import com.norvara.config.App;

import w.a_2;

public final class TextColors {
    /**
     * Resolves a color resource with the application context and applies it as the text color.
     */
    public static void applyTextColor(int colorRes, TextView textView) {
        int color = a_2.b(App.ApplicationHolder.getAppContext(), colorRes);
        textView.setTextColor(color);
    }
}
