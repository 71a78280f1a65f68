/*
 * Two static helpers: one finishes a StringBuilder with a text and a trailing character, and the
 * other sets a TextView's text from a string resource id.
 */
package app.ui;

import android.widget.TextView;

import com.norvara.config.App;

public final class TextUtils2 {
    public static String appendWithSuffix(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    public static void setTextFromResource(int i, TextView textView) {
        textView.setText(App.AppHelpers.getAppContext().getString(i));
    }
}
