// Stand-in for the maker's signals library (not served by any registry).
package ru.fenrador.signals.concrete

/**
 * set hands the value to every listener added with then, in the order they were added.
 */
class Signal<T> {
    private val listeners = mutableListOf<(T) -> Unit>()

    fun then(listener: (T) -> Unit) {
        listeners += listener
    }

    fun set(value: T) {
        listeners.forEach { it(value) }
    }
}
