// Stand-in for a push SDK internal: a push message.
package d7;

public class Message {
    public MessageType getType() {
        return null;
    }

    public enum MessageType {
        NOTIFICATION(1);

        public final int value;

        MessageType(int value) {
            this.value = value;
        }
    }
}
