// Stand-in for a push SDK internal: the factory of message handlers.
package handler;

import android.content.Context;

public interface AdProviderFactory {
    Callback create(Context context);
}
