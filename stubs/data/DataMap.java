// Stand-in for a push SDK internal: a string map read by ConfigAdapter.
package data;

public interface DataMap {
    String getString(String key, String defaultValue);

    boolean containsKey(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(int defaultValue, String key);
}
