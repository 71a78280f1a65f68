// Stand-in for a push SDK internal: the preference store.
package h7;

import android.content.Context;

public class PrefStore {
    public static PrefStore getInstance(Context context) {
        return new PrefStore();
    }

    public void putInt(int value, String key) {
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
