// Stand-in for a push SDK internal: its error.
package app.errors;

public class PushException extends RuntimeException {
}
