// Stand-in for a push SDK internal: the push token state.
package r6;

import android.content.Context;

public class TokenManager {
    public static TokenManager getInstance(Context context) {
        return new TokenManager();
    }

    public int getState() {
        return 0;
    }
}
