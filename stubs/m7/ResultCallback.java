// Stand-in for a push SDK internal: a job result listener.
package m7;

public class ResultCallback {
}
