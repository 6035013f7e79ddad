// Example host: does light_ui's and its user's part for each line of standard input.
package ru.fenrador.simple_console.example

import kotlin.time.Duration.Companion.milliseconds
import ru.fenrador.input.KeyButton
import ru.fenrador.input.KeyDown
import ru.fenrador.input.KeyUp
import ru.fenrador.light_ui.node.InputContext
import ru.fenrador.simple_console.core.ConsoleCommand
import ru.fenrador.simple_console.core.ConsoleCommandArgument
import ru.fenrador.simple_console.core.ConsoleLogic
import ru.fenrador.simple_console.ui.ConsoleBuilder
import ru.fenrador.simple_console.ui.ConsoleViewController

/**
 * Runs the console without a window: each line of standard input is put in the input field, Enter
 * is pressed and released, one frame is ticked, and the three text areas are printed.
 */
fun main() {
    val logic = ConsoleLogic()
    ConsoleBuilder(logic).apply {
        registerDefault()
        registerSingle(ConsoleCommand("Square", "Print the square of a number", ConsoleCommandArgument("Int", "number"))) {
            readInt { "${it * it}" }
        }
    }
    val view = ConsoleViewController(logic).view
    val context = InputContext()

    // readLine gives null at end of input, which ends the sequence and so the program.
    generateSequence(::readLine).forEach { line ->
        view.inputField.text = line
        view.inputField.cursorPosition = line.length
        view.inputField.input.input(KeyDown(KeyButton.ENTER), context)
        view.inputField.input.input(KeyUp(KeyButton.ENTER), context)
        // A 16 ms frame tick; the safe call skips it when the root has no update handler.
        view.root.update?.update(16.milliseconds)
        println("typed: $line\n${view.commandInfo.text}\n${view.outputText.text}\n${view.helperArea.text}\n")
    }
}
