/*
 * Holds a parsed command name and arguments; asRaw rejoins them with single spaces.
 */
package ru.fenrador.simple_console.core

class CommandInput(val name: String, val arguments: List<String>) {
	fun asRaw(): String {
		return (listOf(name) + arguments).joinToString(" ")
	}

	override fun toString(): String {
		return "CommandInput(${asRaw()})"
	}
}
