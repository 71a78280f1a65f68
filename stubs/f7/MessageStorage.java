// Stand-in for a push SDK internal: the message store.
package f7;

import android.content.Context;

import p7.DataMap;

public class MessageStorage {
    public static MessageStorage getInstance(Context context) {
        return new MessageStorage();
    }

    public void save(DataMap data, String key) {
    }
}
