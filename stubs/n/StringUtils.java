// Stand-in for a push SDK internal: its text check.
package n;

public class StringUtils {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
