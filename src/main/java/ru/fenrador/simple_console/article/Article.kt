/*
 * Creates an empty mutable list to collect article sections into.
 */
package ru.fenrador.simple_console.article

fun mutableArticle(): MutableList<ArticleSection> {
    return mutableListOf()
}
