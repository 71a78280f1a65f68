// Stand-in for a push SDK internal: the task scheduler.
package app.scheduler;

import android.content.Context;
import app.data.DataMap;

public abstract class TaskScheduler {
    public static TaskScheduler getInstance(Context context) {
        return null;
    }

    public abstract void schedule(Class task, DataMap data, Object options);
}
