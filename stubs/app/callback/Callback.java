// Stand-in for a push SDK internal: the handler of access and config messages, itself a message handler.
package app.callback;

import app.message.Message;

public interface Callback extends handler.Callback {
    default void onMessage(Message message) {
    }

    default void applySettings(Message message) {
    }
}
