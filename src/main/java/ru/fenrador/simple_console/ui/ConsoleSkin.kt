/*
 * Holds the console's visual defaults. One bold monospaced font of size 20 is shared by the input
 * field, the output label and the helper label. Input and output text use 255 in the first three
 * color channels, and helper text uses 180. The console is 500 wide with 50-high rows. Both
 * backgrounds are dark, and the input one has a higher last channel (220 vs 180).
 */
package ru.fenrador.simple_console.ui

import ru.fenrador.light_ui.component.panel.QuadBodySkin
import ru.fenrador.light_ui.component.panel.QuadSkin
import ru.fenrador.light_ui.component.text.LabelSkin
import ru.fenrador.light_ui.component.text.TextEditorSkin
import ru.fenrador.math.color.ColorCode
import ru.fenrador.multiplatform.font.FontReference
import ru.fenrador.multiplatform.font.FontWeight

class ConsoleSkin(
    val monospacedFont: FontReference = FontReference("Monospaced", 20, FontWeight.BOLD),
    val consoleInputField: TextEditorSkin = TextEditorSkin(LabelSkin(monospacedFont, ColorCode(255u, 255u, 255u, 255u), null)),
    val consoleOutputLabel: LabelSkin = LabelSkin(monospacedFont, ColorCode(255u, 255u, 255u, 255u), null),
    val consoleHelperLabel: LabelSkin = LabelSkin(monospacedFont, ColorCode(180u, 180u, 180u, 255u), null),
    val consoleWidth: Float = 500f,
    val baseRowHeight: Float = 50f,
    val primaryBack: QuadSkin = QuadSkin(QuadBodySkin(ColorCode(60u, 60u, 60u, 180u), 1f), null),
    val inputBack: QuadSkin = QuadSkin(QuadBodySkin(ColorCode(60u, 60u, 60u, 220u), 1f), null),
)
