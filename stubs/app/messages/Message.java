// Stand-in for a push SDK internal: a push message.
package app.messages;

public class Message {
}
