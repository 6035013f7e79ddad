/*
 * Sealed, so the formatter's when over section kinds stays exhaustive.
 */
package ru.fenrador.simple_console.article

sealed interface ArticleSection
