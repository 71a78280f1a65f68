// Stand-in for a push SDK internal: the job scheduler.
package l7;

import android.content.Context;
import android.content.Intent;

import m7.ResultCallback;
import p7.DataMap;

public class JobScheduler {
    public static JobScheduler getInstance(Context context) {
        return new JobScheduler();
    }

    public void run(ContextCallback job) {
    }

    public void schedule(Class job, DataMap data, ResultCallback callback) {
    }

    public Intent createIntent(DataMap data) {
        return new Intent();
    }
}
