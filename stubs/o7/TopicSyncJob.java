// Stand-in for a push SDK internal: the topic sync job.
package o7;

import android.content.Context;

public class TopicSyncJob {
    public void run(Context context, Object data) {
    }
}
