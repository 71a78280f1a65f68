// Stand-in for a push SDK internal: the topic update handler.
package app.callbacks;

import app.messages.Message;

public interface Callback {
    void onTopicsUpdated(Message message);
}
