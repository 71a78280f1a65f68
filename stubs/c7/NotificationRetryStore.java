// Stand-in for a push SDK internal: the notification kept for a second attempt.
package c7;

import android.content.Context;

import d7.PushMessage;

public class NotificationRetryStore {
    public static void clear() {
    }

    public static void save(Context context, PushMessage message) {
    }
}
