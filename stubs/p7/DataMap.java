// Stand-in for a push SDK internal: a key-value map.
package p7;

public class DataMap {
    public void put(String key, Object value) {
    }

    public void putInt(int value, String key) {
    }
}
