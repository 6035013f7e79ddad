// Stand-in for the maker's math library (not served by any registry): an RGBA color.
package ru.fenrador.math.color

data class ColorCode(val red: UByte, val green: UByte, val blue: UByte, val alpha: UByte)
