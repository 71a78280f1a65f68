// Stand-in for a push SDK internal: a topic update message.
package app.messages;

import java.util.ArrayList;

public class CartAdapter extends Message {
    public ArrayList subscribeTopics;
    public ArrayList unsubscribeTopics;
}
