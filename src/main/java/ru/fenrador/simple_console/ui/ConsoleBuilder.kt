/*
 * Adapts lambdas with a CommandContext receiver into console registrations. A fresh context is
 * built per invocation, so its argument cursor starts at 0 every run. registerDefault adds three
 * built-in commands: Print, HelpCommand and Help.
 */
package ru.fenrador.simple_console.ui

import ru.fenrador.simple_console.core.ConsoleCommand
import ru.fenrador.simple_console.core.ConsoleCommandArgument
import ru.fenrador.simple_console.core.ConsoleLogic
import ru.fenrador.simple_console.core.registerContinuousPrint
import ru.fenrador.simple_console.core.registerOncePrint

class ConsoleBuilder(val console: ConsoleLogic) {
    fun registerSingle(info: ConsoleCommand, operation: CommandContext.() -> String) {
        console.registerOncePrint(info) { operation(CommandContext(console, it)) }
    }

    fun registerContinuous(info: ConsoleCommand, operation: CommandContext.() -> String) {
        console.registerContinuousPrint(info) {
            operation(CommandContext(console, it))
        }
    }

    fun registerDefault() {
        registerSingle(ConsoleCommand("Print", "Print all arguments semicolon divided ")) {
            // For arguments ["a","b"] this yields "a;b".
            arguments.joinToString(";")
        }

        registerSingle(
            ConsoleCommand(
                "HelpCommand",
                "Print detail command description",
                ConsoleCommandArgument("String", "command name")
            )
        ) {
            readString {
                // Uses the best autocomplete match for the typed text, so a partial or misspelled
                // name can still resolve. It returns "Cant parse command" when there is no
                // candidate.
                val command = console.autocompleteCommand(it).firstOrNull()?.candidate ?: return@readString "Cant parse command"
                val handlerCommand = console.allActions.first { it.command.name == command.name }.command
                "${handlerCommand.name}\n\n${
                    handlerCommand.arguments.joinToString("\n") {
                        "${it.type} - ${it.description}${if (it.optional) " (optional)" else ""}"
                    }
                }\n\n${handlerCommand.description}"
            }
        }

        registerSingle(ConsoleCommand("Help", "Print all commands")) {
            // Entries are sorted alphabetically as "name - description" strings, not in
            // registration order.
            console.allActions
                .map { "${it.command.name} - ${it.command.description}" }
                .sorted()
                .joinToString("\n")
        }
    }
}
