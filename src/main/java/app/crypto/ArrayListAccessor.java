/*
 * Keeps a List stored in a field of an object, reached through MemoryAccess at a raw offset, and
 * can read, grow, merge and freeze it. reallocateList is the shared step. It swaps an empty list
 * for a fresh one, or copies an unmodifiable or zzbeh list into a writable list with spare room.
 * It then writes the replacement back into the field and returns it. mergeList and getList both go
 * through it, and makeImmutable replaces the field with a read-only form.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcd;
import com.google.android.gms.internal.ads.zzbeh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayListAccessor extends ListAccessor {
    /**
     * Runtime class of the JDK wrapper that Collections.unmodifiableList returns for a
     * random-access list, used to spot lists that are already wrapped.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * A writable, non-empty list that is not a zzbeh is returned as is, with no write-back; an
     * empty list is always replaced, so callers must use the returned list rather than an earlier
     * reference. Example: a 3-element unmodifiable list with extraCapacity 10 becomes an ArrayList
     * of capacity 13 holding the same 3 elements.
     */
    public static List reallocateList(int extraCapacity, long offset, Object target) {
        List list = (List) MemoryAccess.getObject(offset, target);
        if (list.isEmpty()) {
            list = list instanceof zzbcd ? new zzbcc(extraCapacity) : new ArrayList(extraCapacity);
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            list = arrayList;
        } else if (list instanceof zzbeh) {
            zzbcc copy = new zzbcc(list.size() + extraCapacity);
            copy.addAll((zzbeh) list);
            list = copy;
        } else {
            return list;
        }
        MemoryAccess.putObject(offset, target, list);
        return list;
    }

    @Override
    public final void mergeList(long offset, Object target, Object source) {
        List sourceList = (List) MemoryAccess.getObject(offset, source);
        List targetList = reallocateList(sourceList.size(), offset, target);
        int size = targetList.size();
        int sourceSize = sourceList.size();
        if (size > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
        }
        // When the target was empty, the source list object itself is stored in the target field,
        // so both objects then refer to one list instance.
        if (size > 0) {
            sourceList = targetList;
        }
        MemoryAccess.putObject(offset, target, sourceList);
    }

    @Override
    public final List getList(long offset, Object target) {
        // Uses an extra capacity of 10 whenever a fresh list has to be created.
        return reallocateList(10, offset, target);
    }

    @Override
    public final void makeImmutable(long offset, Object target) {
        List unmodifiableList = (List) MemoryAccess.getObject(offset, target);
        // For zzbcd lists the result of e() replaces the field; other lists are wrapped only if
        // not already wrapped, so repeated calls do not nest wrappers.
        if (unmodifiableList instanceof zzbcd) {
            unmodifiableList = ((zzbcd) unmodifiableList).e();
        } else {
            if (unmodifiableListClass.isAssignableFrom(unmodifiableList.getClass())) {
                return;
            }
            unmodifiableList = Collections.unmodifiableList(unmodifiableList);
        }
        MemoryAccess.putObject(offset, target, unmodifiableList);
    }
}
