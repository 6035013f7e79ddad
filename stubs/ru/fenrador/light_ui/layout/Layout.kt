// Stand-in for the maker's UI toolkit light_ui (not served by any registry).
package ru.fenrador.light_ui.layout

enum class Layout { VERTICAL }
