// Stand-in for a push SDK internal: the topic subscriber.
package app.topics;

import android.content.Context;
import java.io.IOException;

public class TopicSubscriber {
    public TopicSubscriber(Context context) {
    }

    public void subscribe(String topic) throws IOException {
    }

    public void unsubscribe(String topic) throws IOException {
    }
}
