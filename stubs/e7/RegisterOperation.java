// Stand-in for a push SDK internal: the registration operations.
package e7;

public class RegisterOperation {
    public enum Operation {
        REGISTER
    }
}
