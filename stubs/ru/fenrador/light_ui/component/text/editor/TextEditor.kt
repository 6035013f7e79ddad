// Stand-in for the maker's UI toolkit light_ui (not served by any registry): a text field that
// holds its text, caret and focus; the host sets the typed text, and nothing is drawn.
package ru.fenrador.light_ui.component.text.editor

import ru.fenrador.light_ui.component.text.TextEditorSkin
import ru.fenrador.light_ui.element.Element
import ru.fenrador.light_ui.element.ElementInput

class TextEditor : Element() {
    var text = ""
    var cursorPosition = 0
    var active = false
    var skin: TextEditorSkin? = null

    /**
     * The editor's own handler; this stand-in edits nothing on key events.
     */
    var input = ElementInput { _, _ -> }
}
