/*
 * Wraps a command's arguments with a cursor; each read consumes the next index even when it fails,
 * and returns the callback's result or an error text. A missing argument always errors, while a
 * non-numeric one falls back to default if given. For ["5","x"], readInt gives 5, readInt(default
 * = 1) gives 1, and a third read returns "Undefined argument by index: 2".
 */
package ru.fenrador.simple_console.ui

import ru.fenrador.simple_console.core.ConsoleLogic

open class CommandContext(val console: ConsoleLogic, val arguments:List<String>) {
    var indexPosition = 0
    fun readString(onString:(String)-> String):String {
        val index = indexPosition++
        val value = arguments.getOrNull(index) ?: return "Undefined argument by index: $index"
        return onString(value)
    }

    fun readLong(default: Long? = null, onLong:(Long)-> String):String {
        val index = indexPosition++
        val raw = arguments.getOrNull(index) ?: return "Undefined argument by index: $index"
        val value = raw.toLongOrNull()
        if (value != null) return onLong(value)
        if (default != null) return onLong(default)
        return "Not number by index $index"
    }

    fun readInt(default: Int? = null, onInt:(Int)-> String):String {
        val index = indexPosition++
        val raw = arguments.getOrNull(index) ?: return "Undefined argument by index: $index"
        val value = raw.toIntOrNull()
        if (value != null) return onInt(value)
        if (default != null) return onInt(default)
        return "Not number by index $index"
    }
}
