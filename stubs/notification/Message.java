// Stand-in for a push SDK internal: a notification message.
package notification;

public class Message {
    public String title;
    public boolean enabled;
}
