// Stand-in for the maker's UI toolkit light_ui (not served by any registry): the context of an input event.
package ru.fenrador.light_ui.node

class InputContext
