// Stand-in for the ads SDK failed-future holder.
package app.crypto;

public class ExceptionWrapper<V> {
    public ExceptionWrapper(Throwable cause) {
    }
}
