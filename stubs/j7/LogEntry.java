// Stand-in for a push SDK internal: log keys and values.
package j7;

public class LogEntry {
    public LogEntry(String... keysAndValues) {
    }
}
