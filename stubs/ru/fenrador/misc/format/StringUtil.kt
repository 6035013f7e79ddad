// Stand-in for the maker's misc library (not served by any registry): string formatting helpers.
package ru.fenrador.misc.format

object StringUtil {
    /**
     * A new part starts at every uppercase letter: "HelpCommand" gives Help, Command; "HC" gives H, C.
     */
    fun camelCaseSplit(value: String): List<String> {
        val parts = mutableListOf<StringBuilder>()
        value.forEach { char ->
            if (char.isUpperCase() || parts.isEmpty()) parts += StringBuilder()
            parts.last().append(char)
        }
        return parts.map { it.toString() }
    }
}
