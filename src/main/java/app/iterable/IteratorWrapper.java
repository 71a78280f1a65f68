/*
 * Adapts a MatchSequence to Iterable so it works in for-each loops; each iterator() call delegates
 * to the sequence's own iterator method.
 */
package app.iterable;

import app.source.MatchSequence;

import java.util.Iterator;

public final class IteratorWrapper implements Iterable<Object> {

    public final IteratorSource source;

    public IteratorWrapper(MatchSequence sequence) {
        this.source = sequence::iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source.iterator();
    }
}
