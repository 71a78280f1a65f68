// Stand-in for a push SDK internal: its log.
package app.logging;

public class Log2 {
    public static void info(String message) {
    }

    public static void info(String message, LogEntry entry) {
    }

    public static void warn(String message) {
    }

    public static void error(String message, LogEntry entry) {
    }
}
