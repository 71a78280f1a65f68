package runtime

import java.util.Arrays

@JvmField
val EMPTY: Array<Any?> = emptyArray()

/**
 * Copies the elements of [collection] into a new array, growing it when the iterator
 * yields more elements than the reported size and trimming it when it yields fewer.
 */
fun collectionToNewArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()

                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about half, as (i * 3 + 1) ushr 1, so i = 10 gives 15. The ushr
                    // keeps an overflowed product non-negative.
                    var newSize = i * 3 + 1 ushr 1
                    // After overflow the size caps at Int.MAX_VALUE - 2. An array already that
                    // large cannot grow.
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator yielded fewer elements than size reported, so trim to i.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    return EMPTY
}

/**
 * Copies the elements of [collection] into [result] when it is big enough, otherwise into a new
 * array of the same component type. When [result] has room to spare, the slot after the last
 * element is set to null.
 */
@Suppress("UNCHECKED_CAST")
fun collectionToArray(collection: Collection<*>, result: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (result.isNotEmpty()) {
            result[0] = null
        }
        return result
    }
    // A new array keeps the caller's component type, so the cast result stays valid.
    var resultToReturn = if (size <= result.size) result else java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        resultToReturn[i++] = iterator.next()

        if (i >= resultToReturn.size) {
            if (!iterator.hasNext()) {
                return resultToReturn
            }
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            resultToReturn = Arrays.copyOf(resultToReturn, newSize)
        } else if (!iterator.hasNext()) {
            return if (resultToReturn === result) {
                // Null after the last element marks where the copied elements end.
                result[i] = null
                result
            } else Arrays.copyOf(resultToReturn, i)
        }
    }
}
