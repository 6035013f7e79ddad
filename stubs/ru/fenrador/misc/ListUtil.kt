// Stand-in for the maker's misc library (not served by any registry): safe list slicing.
package ru.fenrador.misc

/**
 * Items at those indices of the range that the list has; never throws.
 */
fun <T> sliceSafe(list: List<T>, range: IntRange): List<T> {
    return range.filter { it in list.indices }.map { list[it] }
}

@JvmName("sliceSafeOf")
fun <T> List<T>.sliceSafe(range: IntRange): List<T> = sliceSafe(this, range)
