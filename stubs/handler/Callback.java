// Stand-in for a push SDK internal: the message handler type.
package handler;

import notification.Message;

public interface Callback {
    default void onMessage(Message message) {
    }
}
