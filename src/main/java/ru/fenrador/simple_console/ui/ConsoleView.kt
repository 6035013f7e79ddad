/*
 * Builds the console screen as one vertical panel with three parts: a label for the last input at
 * the top, a scrollable output label in the middle, and a bottom panel holding the autocomplete
 * hint label above the text input. All colours and sizes come from the given ConsoleSkin. The only
 * exception is the scroll box, which takes the shared skin provider's style.
 */
package ru.fenrador.simple_console.ui

import ru.fenrador.light_ui.component.panel.Panel
import ru.fenrador.light_ui.component.scroll.ScrollBox
import ru.fenrador.light_ui.component.text.Label
import ru.fenrador.light_ui.component.text.editor.TextEditor
import ru.fenrador.light_ui.element.ContentDimension
import ru.fenrador.light_ui.element.FixedDimension
import ru.fenrador.light_ui.element.SizeMode
import ru.fenrador.light_ui.element.setSizeMode
import ru.fenrador.light_ui.layout.Layout
import ru.fenrador.light_ui.skin.SkinProvider
import ru.fenrador.renderer.misc.AlignMode

class ConsoleView(
    val consoleSkin: ConsoleSkin = ConsoleSkin(),
) {
    val commandInfo = Label(skin = consoleSkin.consoleHelperLabel)
    /**
     * Width is fixed to the skin's console width and height follows the content, so long output
     * grows downward and the enclosing scroll box scrolls it.
     */
    val outputText = Label(skin = consoleSkin.consoleOutputLabel, align = AlignMode.LEFT_TOP).setSizeMode(FixedDimension(consoleSkin.consoleWidth), ContentDimension)
    val inputField = TextEditor().also {
        it.skin = consoleSkin.consoleInputField
    }
    val helperArea = Label(skin = consoleSkin.consoleHelperLabel)

    val root = Panel(
            Layout.VERTICAL, arrayOf(

            commandInfo.setSizeMode(SizeMode.row),

            ScrollBox(
                SkinProvider.skin.scrollBox.copy(back = null)
            ).setSizeMode(SizeMode.view).also { it.content.element = outputText },

            Panel(
                Layout.VERTICAL,
                arrayOf(
                    helperArea.setSizeMode(SizeMode.row),

                    inputField.setSizeMode(SizeMode.fixedHeight(consoleSkin.baseRowHeight))
                )
            ).setSizeMode(SizeMode.row).also {
                // The input panel gets its own background. The root panel's background is set
                // separately in init.
                it.skin = consoleSkin.inputBack
            },
        )).setSizeMode(SizeMode.max)

    init {
        // Setting the skin here applies it after the panel tree has been assembled in the property
        // initializer above.
        root.skin = consoleSkin.primaryBack
    }
}
