package ru.fenrador.simple_console.article

/**
 * A paragraph, rendered as it is.
 */
class TextSection(val value: String) : ArticleSection
