// Stand-in for a push SDK internal: a registration result.
package c7;

public class RegisterEvent {
    public Object operation;
    public int status;
}
