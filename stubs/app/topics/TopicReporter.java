// Stand-in for a push SDK internal: the topic reporter.
package app.topics;

import android.content.Context;

public class TopicReporter {
    public static TopicReporter instance;

    public static void report(int action, Context context, String topic) {
    }
}
