// Stand-in for a push SDK internal: the notification event report.
package l7;

import android.content.Context;

public class NotificationEvents {
    public static void track(int event, Context context, String messageId) {
    }
}
