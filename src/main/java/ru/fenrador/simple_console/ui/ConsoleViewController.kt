/*
 * Connects ConsoleLogic to ConsoleView in both directions. Logic signals rewrite the output label
 * and the last-input label. Key events from the input field go through the editor first, then
 * through this controller. The controller autocompletes on Tab or Enter, launches the command on
 * Enter, walks the history with the arrow keys, and refreshes the hint list on every key release.
 * The root's update hook calls update() every tick, which focuses the input once and then drives
 * logic.update().
 */
package ru.fenrador.simple_console.ui

import kotlin.time.Duration
import ru.fenrador.input.InputEvent
import ru.fenrador.input.KeyButton
import ru.fenrador.input.KeyDown
import ru.fenrador.input.KeyUp
import ru.fenrador.light_ui.element.ElementInput
import ru.fenrador.light_ui.element.ElementUpdate
import ru.fenrador.light_ui.node.InputContext
import ru.fenrador.misc.sliceSafe
import ru.fenrador.simple_console.article.ArticleFormat
import ru.fenrador.simple_console.article.NameValueSection
import ru.fenrador.simple_console.core.ConsoleLogic

class ConsoleViewController(val logic: ConsoleLogic, val view: ConsoleView = ConsoleView()) : ElementInput {
    init {
        logic.outputSignal.then {
            // Each output signal replaces the whole output text; it does not append.
            view.outputText.text = it
        }

        logic.actionStarted.then {
            view.commandInfo.text = with(ArticleFormat) { listOf(NameValueSection("last input", it.input.asRaw())).asRaw() }
        }


        attachInput()
        view.root.update = object : ElementUpdate {
            override fun update(tick: Duration) {
                this@ConsoleViewController.update()
            }
        }


        // Fills the hint area before any key is pressed, so it is not blank at start.
        autocompleteHelper()
    }

    private fun attachInput() {
        val editorInput = view.inputField.input
        // Chain the editor's own input handling with the console key handling
        view.inputField.input = object : ElementInput {
            override fun input(event: InputEvent, context: InputContext) {
                // The editor runs first, so the console handlers below already see the text after
                // this key has changed it.
                editorInput.input(event, context)
                this@ConsoleViewController.input(event, context)
            }
        }
    }

    override fun input(event: InputEvent, context: InputContext) {
        // The handler always runs, and the OR with the previous value keeps a capture already made
        // by the editor.
        event.captured = when (event) {
            is KeyDown -> keyDownHandler(event.button)
            is KeyUp -> keyUpHandler(event.button)
            else -> false
        } || event.captured
    }

    private fun keyDownHandler(button: KeyButton): Boolean {
        return when (button) {
            KeyButton.ENTER,
            KeyButton.NUMPAD_ENTER -> {
                // Completes to the first candidate before launching, so a partial command runs as
                // its completed form.
                autocompleteInput()
                enter()
                true
            }

            KeyButton.TAB -> {
                autocompleteInput()
                true
            }


            KeyButton.ARROW_UP -> {
                moveByHistory(true)
                true
            }

            KeyButton.ARROW_DOWN -> {
                moveByHistory(false)
                true
            }

            else -> false
        }
    }

    /**
     * Enter sets this to Int.MAX_VALUE, meaning past the newest entry.
     */
    private var historyIndex = 0

    private fun moveByHistory(up: Boolean) {
        val history = logic.history

        if (history.isEmpty()) return

        if (up) {
            historyIndex--
        } else {
            // Clamping before adding one avoids overflowing Int.MAX_VALUE. With 3 entries and the
            // index at MAX: down gives 2 + 1 = 3, which clamps to 2; up gives MAX - 1, which
            // clamps to 2. At index 0, up gives -1, which clamps to 0.
            historyIndex = historyIndex.coerceAtMost(history.lastIndex) + 1
        }
        historyIndex = historyIndex.coerceIn(history.indices)
        view.inputField.text = history[historyIndex].input.asRaw()
    }

    private fun keyUpHandler(button: KeyButton): Boolean {
        // Refreshes the hints on every key release. It returns false, so the release is never
        // captured.
        autocompleteHelper()

        return false
    }

    private fun autocompleteHelper() = view.apply {
        val variants = logic.autocompleteCommand(view.inputField.text)

        val helperText = if (variants.isEmpty()) {
            "waiting input..."
        } else {
            variants.sliceSafe(0..2).mapIndexed { index, value ->
                (if (index == 0) "> " else "  ") + value.original
            }.joinToString("\n")
        }

        helperArea.text = helperText
    }

    private fun autocompleteInput() {
        val variants = logic.autocompleteCommand(view.inputField.text)

        if (variants.isEmpty()) return

        view.inputField.text = variants.first().candidate.asRaw()
        // Moves the cursor to the end of the replaced text so typing continues after the
        // completion.
        view.inputField.cursorPosition = view.inputField.text.length
    }

    private fun enter() {
        // After this, the next ARROW_UP clamps to the newest history entry.
        historyIndex = Int.MAX_VALUE
        logic.launchAction(view.inputField.text)
        view.inputField.text = ""
    }


    /**
     * Becomes true once the input has been activated, so later ticks do not steal focus back.
     */
    private var firstFocus = false
    private fun updateFocus() {
        if (firstFocus) return
        firstFocus = true
        view.inputField.active = true
    }

    /**
     * Runs every tick through the root's update hook set in init.
     */
    fun update() {
        updateFocus()

        logic.update()
    }
}
