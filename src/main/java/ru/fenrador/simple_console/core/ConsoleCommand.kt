/*
 * Command name, help text and argument specs; the vararg constructor copies arguments into a list.
 */
package ru.fenrador.simple_console.core

class ConsoleCommand(val name: String, val description: String, val arguments: List<ConsoleCommandArgument>) {
	constructor(name: String, description: String, vararg arguments: ConsoleCommandArgument) : this(
		name,
		description,
		arguments.toList()
	)
}
