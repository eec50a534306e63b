/*
 * Orders Directory objects for a sort, driven by the bit flags in sortOrder. In name or path mode,
 * the lowercased name or path is cached on each Directory's sortKey the first time it is compared,
 * which mutates the objects being sorted. Both modes read the same sortKey field. A key filled
 * under one mode is therefore reused under the other until something clears it.
 */
package app.directory

import app.misc.NavigationUtils
import app.models.Directory
import app.common.NaturalOrder
import java.util.Comparator
import java.util.Locale

/**
 * sortOrder bits: 1 sorts by name, 32 by path, 0x8000 selects natural order, 1024 reverses. With
 * neither 1 nor 32, bit 4 compares sizes, bit 2 dates modified, and any other the dates taken.
 */
class DirectoryComparator(val sortOrder: Int) : Comparator<Directory> {

    override fun compare(first: Directory, second: Directory): Int {
        // The name bit is tested before the path bit, so sortOrder 33 (1 and 32 both set) sorts by
        // name.
        val sortBy = sortOrder and 1
        var result = if (sortBy != 0) {
            // The key is filled only when it is empty, so later comparisons skip recomputing it; a
            // key that is already set is never refreshed here.
            if (first.sortKey.isEmpty()) {
                first.sortKey = first.name.lowercase(Locale.getDefault())
            }
            if (second.sortKey.isEmpty()) {
                second.sortKey = second.name.lowercase(Locale.getDefault())
            }
            // The 0x8000 bit chooses NaturalOrder.compare; without it, plain String.compareTo on
            // the normalized, lowercased keys decides.
            if (sortOrder and 0x8000 != 0) {
                NaturalOrder.compare(
                    NavigationUtils.normalize(first.sortKey).lowercase(Locale.getDefault()),
                    NavigationUtils.normalize(second.sortKey).lowercase(Locale.getDefault())
                )
            } else {
                NavigationUtils.normalize(first.sortKey).lowercase(Locale.getDefault())
                    .compareTo(NavigationUtils.normalize(second.sortKey).lowercase(Locale.getDefault()))
            }
        } else {
            val sortByPath = sortOrder and 32
            if (sortByPath != 0) {
                if (first.sortKey.isEmpty()) {
                    // Path keys are only lowercased, not passed through NavigationUtils.normalize
                    // as name keys are.
                    first.sortKey = first.path.lowercase(Locale.getDefault())
                }
                if (second.sortKey.isEmpty()) {
                    second.sortKey = second.path.lowercase(Locale.getDefault())
                }
                if (sortOrder and 0x8000 != 0) {
                    NaturalOrder.compare(
                        first.sortKey.lowercase(Locale.getDefault()),
                        second.sortKey.lowercase(Locale.getDefault())
                    )
                } else {
                    first.sortKey.lowercase(Locale.getDefault())
                        .compareTo(second.sortKey.lowercase(Locale.getDefault()))
                }
            } else if (sortByPath != 0) {
                NaturalOrder.compare(
                    first.sortKey.lowercase(Locale.getDefault()),
                    second.sortKey.lowercase(Locale.getDefault())
                )
            } else {
                // 4 compares the size, 2 the date modified, any other the date taken.
                if (sortOrder and 4 != 0) {
                    first.size.compareTo(second.size)
                } else if (sortOrder and 2 != 0) {
                    first.modified.compareTo(second.modified)
                } else {
                    first.taken.compareTo(second.taken)
                }
            }
        }

        // The reverse bit applies after every mode: with sortOrder 1025, a name comparison of -3
        // becomes 3, giving descending names.
        if (sortOrder and 1024 != 0) {
            result *= -1
        }
        return result
    }
}
