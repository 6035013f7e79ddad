// Stand-in for the maker's renderer (not served by any registry): text alignment, drawn by nothing here.
package ru.fenrador.renderer.misc

enum class AlignMode { LEFT_TOP }
