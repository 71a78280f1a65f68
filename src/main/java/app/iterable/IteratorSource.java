/*
 * Supplies an Iterator on demand; with a single method, lambdas and method references can
 * implement it.
 */
package app.iterable;

import java.util.Iterator;

public interface IteratorSource<T> {
    Iterator<T> iterator();
}
