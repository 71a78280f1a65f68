// Stand-in for a push SDK internal: its log.
package j7;

public class Log2 {
    public static void debug(String message, LogEntry entry) {
    }

    public static void info(String message, LogEntry entry) {
    }

    public static void warn(String message) {
    }

    public static void warn(String message, Throwable error) {
    }

    public static void error(String message) {
    }

    public static void error(String message, Throwable error) {
    }
}
