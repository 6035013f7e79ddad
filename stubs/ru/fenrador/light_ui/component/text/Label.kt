// Stand-in for the maker's UI toolkit light_ui (not served by any registry): a label that holds
// its text and draws nothing.
package ru.fenrador.light_ui.component.text

import ru.fenrador.light_ui.component.panel.QuadSkin
import ru.fenrador.light_ui.element.Element
import ru.fenrador.math.color.ColorCode
import ru.fenrador.multiplatform.font.FontReference
import ru.fenrador.renderer.misc.AlignMode

class LabelSkin(val font: FontReference, val color: ColorCode, val back: QuadSkin?)

class TextEditorSkin(val label: LabelSkin)

class Label(val skin: LabelSkin, val align: AlignMode = AlignMode.LEFT_TOP) : Element() {
    var text = ""
}
