/*
 * Keeps a case-insensitive registry of command handlers and runs the one matching a typed line as
 * the current action. launchAction parses the line with CommandParser, looks the name up in
 * lowercase, and hands an ActionEvent to dispatch, which records it in history, runs update once,
 * then fires actionStarted. update passes the shared OutputAction to the current action's
 * complete. Text sent through that object goes to outputSignal, and its stop clears current, so
 * later update calls do nothing. Input that fails to parse or names no handler clears current and
 * emits an error line.
 */
package ru.fenrador.simple_console.core

import ru.fenrador.signals.concrete.Signal

class ConsoleLogic {
    class ActionEvent(val input: CommandInput, val action: ConsoleAction)
    class ActionHandler(val command: ConsoleCommand, val action: ConsoleAction)

    val actionStarted = Signal<ActionEvent>()
    val outputSignal = Signal<String>()

    val history = mutableListOf<ActionEvent>()
    /**
     * A linked map keeps registration order for allNames and allActions; keys are lowercased, so
     * "Help" and "help" share one slot and the later registration replaces the earlier.
     */
    private val infoMap = linkedMapOf<String, ActionHandler>()
    private var current: ActionEvent? = null

    private val output = object : OutputAction {
        override fun set(value: String) {
            outputSignal.set(value)
        }

        override fun stop() {
            current = null
        }
    }
    val currentAction: ActionEvent?
        get() = current
    /**
     * Builds a new list on every access.
     */
    val allNames: Collection<String>
        get() = infoMap.values.map { it.command.name }
    val allActions: Collection<ActionHandler>
        get() = infoMap.values


    fun registerAction(info: ConsoleCommand, action: ConsoleAction) {
        registerAction(ActionHandler(info, action))
    }

    fun registerAction(handler: ActionHandler) {
        infoMap[handler.command.name.lowercase()] = handler
    }

    fun launchAction(input: String) {
        val parsedInput = CommandParser.parseInput(input)
        if (parsedInput != null) {
            val handler = infoMap[parsedInput.name.lowercase()]
            if (handler != null) {
                // The event carries the registered spelling of the name, not the casing the user
                // typed.
                dispatch(ActionEvent(CommandInput(handler.command.name, parsedInput.arguments), handler.action))
                return
            }
        }

        current = null
        // parsedInput is null here when parsing failed, or the parsed value when no handler
        // matched, and the message shows whichever it is.
        output.set("Can't parse & execute: $parsedInput")
    }

    private fun dispatch(event: ActionEvent) {
        // current must be set before update so the first complete call sees this event; listeners
        // of actionStarted are notified only after that call.
        current = event
        history += event
        update()
        actionStarted.set(event)
    }

    fun autocompleteCommand(raw: String): List<CommandParser.CommandScore> {
        return CommandParser.autocompleteCommand(allNames, raw)
    }

    fun update() {
        current?.apply {
            action.complete(output, input.arguments)
        }

    }
}
