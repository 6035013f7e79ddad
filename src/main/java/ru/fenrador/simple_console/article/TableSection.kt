/*
 * Wraps a grid of strings that the formatter renders as aligned columns.
 */
package ru.fenrador.simple_console.article

import ru.fenrador.math.array.Map2D

class TableSection(val map: Map2D<String>) : ArticleSection
