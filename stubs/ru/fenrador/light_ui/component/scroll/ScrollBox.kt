// Stand-in for the maker's UI toolkit light_ui (not served by any registry): a scroll box that
// holds its content element and draws nothing.
package ru.fenrador.light_ui.component.scroll

import ru.fenrador.light_ui.component.panel.QuadSkin
import ru.fenrador.light_ui.element.Element

data class ScrollBoxSkin(val back: QuadSkin?)

class ScrollContent {
    var element: Element? = null
}

class ScrollBox(val skin: ScrollBoxSkin) : Element() {
    val content = ScrollContent()
}
