// Stand-in for a push SDK internal: the notification-enabled check.
package app.notification;

import android.content.Context;

public class NotificationUtil {
    public static boolean isEnabled(Context context) {
        return false;
    }
}
