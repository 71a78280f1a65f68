/*
 * Abstract strategy for getting, merging and freezing a List stored at a field offset of an
 * object, with one shared instance of each of two implementations held as constants.
 */
package app.crypto;

import java.util.List;

public abstract class ListAccessor {
    public static final ArrayListAccessor arrayListAccessor = new ArrayListAccessor();
    public static final SharedListAccessor sharedAccessor = new SharedListAccessor();

    public abstract List getList(long offset, Object target);

    public abstract void mergeList(long offset, Object target, Object source);

    public abstract void makeImmutable(long offset, Object target);
}
