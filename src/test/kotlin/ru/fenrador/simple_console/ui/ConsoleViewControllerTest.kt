/*
 * Drives the console view as a user would, setting the field's text and sending key events to its
 * handler, then reads the labels the controller fills. press sends a key down and then a key up;
 * release alone sends only the key up.
 */
package ru.fenrador.simple_console.ui

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.time.Duration.Companion.milliseconds
import ru.fenrador.input.KeyButton
import ru.fenrador.input.KeyDown
import ru.fenrador.input.KeyUp
import ru.fenrador.light_ui.node.InputContext
import ru.fenrador.simple_console.core.ConsoleCommand
import ru.fenrador.simple_console.core.ConsoleLogic

class ConsoleViewControllerTest {
    private val logic = ConsoleLogic()
    private val builder = ConsoleBuilder(logic)
    private var beats = 0
    private val context = InputContext()

    init {
        builder.registerDefault()
        builder.registerContinuous(ConsoleCommand("Heartbeat", "")) { "beat ${++beats}" }
    }

    /**
     * Initialized after init, so Heartbeat and the defaults exist before the controller is built.
     */
    private val view = ConsoleViewController(logic).view

    private fun press(button: KeyButton, typed: String? = null) {
        typed?.let { view.inputField.text = it }
        view.inputField.input.input(KeyDown(button), context)
        release(button)
    }

    private fun release(button: KeyButton) = view.inputField.input.input(KeyUp(button), context)

    @Test
    fun enterRunsTopCompletionAndTabOnlyCompletes() {
        press(KeyButton.ENTER, "pr a b")
        assertEquals("a;b", view.outputText.text)
        // pr completes to Print; the info label shows the completed line and the field is cleared.
        assertEquals("last input: Print a b", view.commandInfo.text)
        assertEquals("", view.inputField.text)
        press(KeyButton.TAB, "HelpC x")
        assertEquals("HelpCommand x", view.inputField.text)
        // Tab only rewrites the field and puts the cursor at its end, 13 characters; the output is
        // unchanged.
        assertEquals(13, view.inputField.cursorPosition)
        assertEquals("a;b", view.outputText.text)
    }

    @Test
    fun arrowsRecallEarlierCommands() {
        press(KeyButton.ENTER, "print 1")
        press(KeyButton.ENTER, "help")
        press(KeyButton.ARROW_UP)
        assertEquals("Help", view.inputField.text)
        press(KeyButton.ARROW_UP)
        // Up goes from the newest entry to the oldest and stays there; down steps back to Help.
        press(KeyButton.ARROW_UP)
        assertEquals("Print 1", view.inputField.text)
        press(KeyButton.ARROW_DOWN)
        assertEquals("Help", view.inputField.text)
    }

    @Test
    fun helperShowsThreeBestOrWaits() {
        assertEquals("waiting input...", view.helperArea.text)
        builder.registerSingle(ConsoleCommand("Hi", "")) { "hi" }
        view.inputField.text = "h"
        release(KeyButton.TAB)
        // The three best matches are listed, with the top one marked by >.
        assertEquals("> Help\n  Heartbeat\n  Hi", view.helperArea.text)
        view.inputField.text = "zzz"
        release(KeyButton.TAB)
        assertEquals("waiting input...", view.helperArea.text)
    }

    @Test
    fun frameUpdateFocusesFieldAndRerunsContinuousCommand() {
        press(KeyButton.ENTER, "heartbeat")
        assertEquals("beat 1", view.outputText.text)
        // Entering leaves the field inactive; the next frame refocuses it and reruns Heartbeat.
        assertFalse(view.inputField.active)
        view.root.update?.update(16.milliseconds)
        assertTrue(view.inputField.active)
        assertEquals("beat 2", view.outputText.text)
    }
}
