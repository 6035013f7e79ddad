/*
 * Callback run for a command, given the output target and arguments.
 */
package ru.fenrador.simple_console.core

fun interface ConsoleAction {
	fun complete(console: OutputAction, arguments: List<String>)
}
