// Stand-in for a push SDK internal: a push message handler.
package x6;

import d7.Message;

public interface Callback {
    void onMessage(Message message);
}
