// Stand-in for a push SDK internal: a log key and value.
package app.logging;

public class LogEntry {
    public LogEntry(String key, String value) {
    }
}
