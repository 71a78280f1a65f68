// Stand-in for a push SDK internal: the connectivity check.
package d7;

import android.content.Context;

public class NetworkUtils {
    public static boolean isConnected(Context context) {
        return false;
    }
}
