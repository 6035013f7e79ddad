/*
 * Turns article sections into text: titles get a heading marker, name-value pairs become "name:
 * value", and tables become space-padded columns shared by both output forms.
 */
package ru.fenrador.simple_console.article

import kotlin.math.max

object ArticleFormat {

    fun List<ArticleSection>.asRaw(): String {
        return flatMap { section ->
            when (section) {
                is TitleSection -> listOf("==== ${section.value} ====")
                is TextSection -> listOf(section.value)
                is NameValueSection -> listOf("${section.name}: ${section.value}")
                is TableSection -> tableAsLines(section)
            }
        }.joinToString("\n")
    }

    /**
     * The first pass records each column's widest cell and the second pads every cell to that
     * width, so cells "a" and "abc" in one column both come out three characters wide.
     */
    private fun tableAsLines(section: TableSection): List<String> {
        val cellWidthByColumn = mutableMapOf<Int, Int>()

        (0 until section.map.sizeY).forEach { row ->
            (0 until section.map.sizeX).forEach { column ->
                val cell = section.map.get(column, row)
                // A column has no width yet on its first row, hence the zero default.
                cellWidthByColumn.compute(column) { _, last ->
                    max(cell.length, last ?: 0)
                }
            }
        }

        return (0 until section.map.sizeY).map { row ->
            (0 until section.map.sizeX).map { column ->

                val cell = section.map.get(column, row)
                val width = cellWidthByColumn[column] ?: 0
                cell.padEnd(width)

            }.joinToString(" ")
        }
    }

    /**
     * Table rows are flattened into separate items too, so in this form each table row is
     * separated by a blank line.
     */
    fun List<ArticleSection>.asMD(): String {
        return flatMap { section ->
            when (section) {
                is TitleSection -> listOf("#### ${section.value}")
                is TextSection -> listOf(section.value)
                is NameValueSection -> listOf("${section.name}: ${section.value}")
                is TableSection -> tableAsLines(section)
            }
        }.joinToString("\n\n")
    }
}
