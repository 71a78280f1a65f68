// Stand-in for a push SDK internal: a notification message with a flag and a priority.
package notification;

public class ExtendedMessage extends Message {
    public boolean flag;
    public int priority;
}
