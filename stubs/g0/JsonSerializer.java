// Stand-in for a push SDK internal: the JSON writer.
package g0;

public class JsonSerializer {
    public static String serialize(Object value) {
        return String.valueOf(value);
    }
}
