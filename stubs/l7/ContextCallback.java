// Stand-in for a push SDK internal: a job that runs with a context.
package l7;

import android.content.Context;

public abstract class ContextCallback {
    public abstract void onContext(Context context);
}
