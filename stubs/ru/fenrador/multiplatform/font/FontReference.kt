// Stand-in for the maker's multiplatform font library (not served by any registry): plain font data.
package ru.fenrador.multiplatform.font

enum class FontWeight { BOLD }

data class FontReference(val name: String, val size: Int, val weight: FontWeight)
