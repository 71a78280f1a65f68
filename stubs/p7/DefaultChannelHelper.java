// Stand-in for a push SDK internal: the default notification channel.
package p7;

import android.app.Notification;

public class DefaultChannelHelper {
    public static void apply(Notification.Builder builder) {
    }
}
