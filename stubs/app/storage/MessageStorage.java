// Stand-in for a push SDK internal: the message store.
package app.storage;

import android.content.Context;
import app.util.DataMap;

public abstract class MessageStorage {
    public static MessageStorage getInstance(Context context) {
        return null;
    }

    public abstract void store(DataMap data, String key);
}
