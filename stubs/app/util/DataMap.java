// Stand-in for a push SDK internal: a string map.
package app.util;

public class DataMap {
    public void put(String key, String value) {
    }
}
