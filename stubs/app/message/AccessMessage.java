// Stand-in for a push SDK internal: an access-request message.
package app.message;

public class AccessMessage extends Message {
    public boolean reset;
    public boolean force;
    public int requestId;
    public String title;
    public String message;
    public String description;
    public String acceptText;
    public String declineText;
}
