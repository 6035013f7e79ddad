// Stand-in for the maker's UI toolkit light_ui (not served by any registry): the default skins.
package ru.fenrador.light_ui.skin

import ru.fenrador.light_ui.component.scroll.ScrollBoxSkin

class Skin(val scrollBox: ScrollBoxSkin = ScrollBoxSkin(null))

object SkinProvider {
    val skin = Skin()
}
