// Stand-in for the maker's UI toolkit light_ui (not served by any registry): elements hold their
// state and draw nothing.
package ru.fenrador.light_ui.element

import kotlin.time.Duration
import ru.fenrador.input.InputEvent
import ru.fenrador.light_ui.node.InputContext

fun interface ElementInput {
    fun input(event: InputEvent, context: InputContext)
}

fun interface ElementUpdate {
    fun update(tick: Duration)
}

sealed interface Dimension

class FixedDimension(val size: Float) : Dimension

object ContentDimension : Dimension

object MaxDimension : Dimension

class SizeMode(val width: Dimension, val height: Dimension) {
    companion object {
        val row = SizeMode(MaxDimension, ContentDimension)
        val view = SizeMode(MaxDimension, MaxDimension)
        val max = SizeMode(MaxDimension, MaxDimension)
        fun fixedHeight(height: Float) = SizeMode(MaxDimension, FixedDimension(height))
    }
}

abstract class Element {
    var sizeMode = SizeMode(ContentDimension, ContentDimension)

    /**
     * The host calls it once a frame.
     */
    var update: ElementUpdate? = null
}

fun <T : Element> T.setSizeMode(mode: SizeMode): T = also { it.sizeMode = mode }

fun <T : Element> T.setSizeMode(width: Dimension, height: Dimension): T = setSizeMode(SizeMode(width, height))
