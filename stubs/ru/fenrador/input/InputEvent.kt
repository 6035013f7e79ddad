// Stand-in for the maker's input library (not served by any registry): key events as plain data.
package ru.fenrador.input

enum class KeyButton { ENTER, NUMPAD_ENTER, TAB, ARROW_UP, ARROW_DOWN }

/**
 * captured tells the host that a handler used the event.
 */
abstract class InputEvent {
    var captured = false
}

class KeyDown(val button: KeyButton) : InputEvent()

class KeyUp(val button: KeyButton) : InputEvent()
