// Stand-in for a push SDK internal: the notification channel setter.
package p7;

import android.app.Notification;

public class ChannelHelper {
    public static void setChannelId(Notification.Builder builder, String channelId) {
    }
}
