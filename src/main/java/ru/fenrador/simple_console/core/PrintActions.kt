/*
 * Registers commands whose output comes from a builder; a thrown exception becomes a fixed error
 * message instead of escaping the action.
 */
package ru.fenrador.simple_console.core

private const val INVALID_ANSWER = "Invalid command output"

fun ConsoleLogic.registerContinuousPrint(info: ConsoleCommand, outputBuilder: (List<String>) -> String) {
	registerAction(info) { outputAction, arguments ->
		val result = runCatching {
			outputBuilder(arguments)
		}
		outputAction.set(result.getOrDefault(INVALID_ANSWER))
	}
}

fun ConsoleLogic.registerOncePrint(info: ConsoleCommand, outputBuilder: (List<String>) -> String) {
	registerAction(info) { outputAction, arguments ->
		val result = runCatching {
			outputBuilder(arguments)
		}
		outputAction.set(result.getOrDefault(INVALID_ANSWER))
		// Only the once variant calls stop after setting the output.
		outputAction.stop()
	}
}
