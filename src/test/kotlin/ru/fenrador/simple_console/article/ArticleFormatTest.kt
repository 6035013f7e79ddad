/*
 * Renders one article holding a title, a text, a null-valued pair and a 2×2 table, in raw and in
 * Markdown form.
 */
package ru.fenrador.simple_console.article

import kotlin.test.Test
import kotlin.test.assertEquals
import ru.fenrador.math.array.Map2D
import ru.fenrador.simple_console.article.ArticleFormat.asMD
import ru.fenrador.simple_console.article.ArticleFormat.asRaw

class ArticleFormatTest {
    private val cells = listOf("id", "name", "1", "Bob")
    private val article = mutableArticle().apply {
        add(TitleSection("Players"))
        add(TextSection("Online now"))
        add(NameValueSection("count", null))
        // Cell (x, y) takes cells[y*2+x], so the rows are id,name and 1,Bob.
        add(TableSection(Map2D(2, 2) { x, y -> cells[y * 2 + x] }))
    }

    @Test
    fun rendersRawWithPaddedTable() {
        // Cells pad to their column's width and join with one space: '1' becomes '1 ' and 'Bob'
        // becomes 'Bob '.
        assertEquals("==== Players ====\nOnline now\ncount: null\nid name\n1  Bob ", article.asRaw())
    }

    @Test
    fun rendersMarkdown() {
        assertEquals("#### Players\n\nOnline now\n\ncount: null\n\nid name\n\n1  Bob ", article.asMD())
    }
}
