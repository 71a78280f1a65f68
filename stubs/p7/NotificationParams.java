// Stand-in for a push SDK internal: what a notification is built from.
package p7;

import android.content.Context;
import android.content.Intent;

import d7.PushMessage;

public class NotificationParams {
    public Context context;
    public PushMessage message;
    public int notificationId;

    public NotificationParams(Context context, PushMessage message, int notificationId) {
        this.context = context;
        this.message = message;
        this.notificationId = notificationId;
    }

    public void createChannel(int ledColor, String channelId, String channelName, boolean silent) {
    }

    public Intent createActionIntent(Object action, Object data) {
        return new Intent();
    }

    public String getData() {
        return "";
    }
}
