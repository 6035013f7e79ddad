// Stand-in for the maker's UI toolkit light_ui (not served by any registry): a panel that holds
// its children and draws nothing.
package ru.fenrador.light_ui.component.panel

import ru.fenrador.light_ui.element.Element
import ru.fenrador.light_ui.layout.Layout
import ru.fenrador.math.color.ColorCode

class QuadBodySkin(val color: ColorCode, val opacity: Float)

class QuadSkin(val body: QuadBodySkin, val border: QuadBodySkin?)

class Panel(val layout: Layout, val children: Array<Element>) : Element() {
    var skin: QuadSkin? = null
}
