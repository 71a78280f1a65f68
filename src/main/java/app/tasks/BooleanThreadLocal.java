/*
 * ThreadLocal whose value in each thread starts as Boolean.FALSE until that thread sets it.
 */
package app.tasks;

public final class BooleanThreadLocal extends ThreadLocal{

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
