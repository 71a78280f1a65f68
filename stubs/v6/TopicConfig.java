// Stand-in for a push SDK internal: the topic set-up.
package v6;

import android.content.Context;

import l7.ContextCallback;

public class TopicConfig {
    public static void init() {
    }

    public static class TopicSubscriber extends ContextCallback {
        public TopicSubscriber(Topic topic) {
        }

        @Override
        public void onContext(Context context) {
        }
    }
}
