// Stand-in for a push SDK internal: a push message.
package app.message;

public class Message {
}
