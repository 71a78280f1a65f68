// Stand-in for a push SDK internal: a string map.
package app.data;

public class DataMap {
    public void put(String key, String value) {
    }
}
