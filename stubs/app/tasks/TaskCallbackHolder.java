// Stand-in for the Play services task completion listener holder.
package app.tasks;

public class TaskCallbackHolder {
    public Object lock;
    public Callback callback;

    public interface Callback {
        void onResult(Object result);
    }
}
