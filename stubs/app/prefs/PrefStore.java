// Stand-in for a push SDK internal: the preference store.
package app.prefs;

import android.content.Context;

public abstract class PrefStore {
    public static PrefStore getInstance(Context context) {
        return null;
    }

    public abstract void putInt(int value, String key);

    public abstract int getInt(int defaultValue, String key);

    public abstract void putBoolean(String key, boolean value);
}
