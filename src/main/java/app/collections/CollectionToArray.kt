/*
 * Both functions copy a collection into an array by walking its iterator instead of relying on the
 * size it reports. Each first allocates an array of the reported size. If iteration ends early,
 * the result is trimmed to the count actually read. If iteration runs past the end of the array,
 * the array grows by about half and copying continues. Empty input is answered before any
 * iteration.
 */
package app.collections

val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * Returns a new Object array, or the shared EMPTY_ARRAY, so callers of an empty collection all get
 * one instance.
 */
fun Collection<*>.toArray(): Array<kotlin.Any?> {
    val size = size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = iterator()
    // A nonzero size whose iterator yields nothing is treated like an empty collection.
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i] = iterator.next()
        i++
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // The collection yielded more elements than its size reported: grow by about half.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize!!)
        } else if (!iterator.hasNext()) {
            // For example, if the size was 5 but only 3 elements came, this returns a copy of
            // length 3.
            return result.copyOf(i!!)
        }
    }
}

/**
 * Reuses the caller's array when it has room for the reported size; otherwise it reflectively
 * creates one with the same component type.
 */
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var array = array
    val size = this.size
    if (size == 0) {
        // With no elements, a null is written at index 0, just after the last element read.
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val collectionIterator = this.iterator()
    if (!collectionIterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var r: Array<Any?>
    if (size <= array.size) {
        r = array
    } else {
        @Suppress("UNCHECKED_CAST")
        r = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        r[i] = collectionIterator.next()
        i++
        if (i >= r.size) {
            if (!collectionIterator.hasNext()) {
                array = r
                return array
            }
            // The collection yielded more elements than its size reported: grow by about half.
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            r = r.copyOf(newSize!!)
        } else if (!collectionIterator.hasNext()) {
            if (r === array) {
                // i is below r.size here, so the null after the last element stays within bounds.
                array[i] = null
                return array
            }
            // Reassigning array changes only the local variable; the caller's array still holds
            // the elements written before the copy.
            return r.copyOf(i!!).also { array = it }
        }
    }

}
