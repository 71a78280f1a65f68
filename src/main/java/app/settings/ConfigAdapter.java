/*
 * Copies settings from a DataMap onto a Message through the static applyConfig. It also declares
 * the conversions, styling, typeface and path building that subclasses provide.
 */
package app.settings;

import android.graphics.Path;
import android.graphics.Typeface;

import com.pushpole.sdk.Constants;

import notification.ExtendedMessage;

import notification.Message;

import data.DataMap;

public abstract class ConfigAdapter {
    public static void applyConfig(Message message, DataMap configuration) {
        // The title is overwritten on every call, whatever the map holds.
        message.title = configuration.getString(Constants.a(""), null);
        if (configuration.containsKey(Constants.a(""))) {
            // The enabled flag is changed only when its key is present; otherwise the current
            // value stays.
            message.enabled = configuration.getBoolean(Constants.a(""), false);
        }
        if (message instanceof ExtendedMessage) {
            String type = configuration.getString(Constants.a(""), "");
            ExtendedMessage extendedMessage = (ExtendedMessage) message;
            // The flag is true only when the type string is non-empty and equals the expected
            // value.
            if (type.isEmpty() || !type.equals(Constants.a(""))) {
                extendedMessage.flag = false;
            } else {
                extendedMessage.flag = true;
            }

            int priority = configuration.getInt(-1, Constants.a(""));
            // A result of zero or below leaves the existing priority unchanged.
            if (priority > 0) {
                extendedMessage.priority = priority;
            }
        }
    }

    public abstract androidx.activity.result.b_2 toResultAction(DataMap dataMap);

    public abstract Message readSettings(DataMap dataMap);

    public abstract void setStyle(int colour);

    public abstract void applyTypeface(Typeface Typeface, boolean all);

    public abstract Path buildPath(float x1, float y1, float x2, float y2);
}
