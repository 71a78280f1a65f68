/*
 * Base list that can be frozen once: mutable starts true, b() sets it false and h() reports it.
 * The add, addAll, clear, remove, removeAll, retainAll and set overrides each call ensureMutable
 * first. ensureMutable throws UnsupportedOperationException once the list is frozen; otherwise the
 * call goes on to AbstractList. Subclasses supply get and size, and must override the indexed add,
 * set and remove for writes to work. equals and hashCode follow the List contract, with an indexed
 * fast path for random-access lists.
 */
package app.crypto;

import com.google.android.gms.internal.ads.zzbbt;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends AbstractList<E> implements zzbbt<E> {
    /**
     * Freezing is one-way, since nothing here sets this back to true.
     */
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int index, E element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without random access are compared by AbstractList.equals, which walks both lists
        // with iterators instead of indexed get.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // This path calls equals on each element of this list, so it requires non-null
            // elements.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override // com.google.android.gms.internal.ads.zzbbt
    public final boolean h() {
        return this.mutable;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public int hashCode() {
        // Same formula as List.hashCode, so equal lists of other types hash alike; example:
        // elements hashing to 2 and 3 give (1*31+2)*31+3 = 1026.
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override // java.util.AbstractList, java.util.List
    public E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public E set(int index, E element) {
        ensureMutable();
        return super.set(index, element);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(E element) {
        ensureMutable();
        return super.add(element);
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int index, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override // com.google.android.gms.internal.ads.zzbbt
    public final void b() {
        // Freezes the list; h() returns false from then on.
        this.mutable = false;
    }
}
