// Stand-in for a push SDK internal: a notification that could not be built.
package i7;

public class NotificationException extends Exception {
    public NotificationException(String message) {
        super(message);
    }
}
