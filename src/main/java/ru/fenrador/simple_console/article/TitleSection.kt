package ru.fenrador.simple_console.article

/**
 * A heading: "==== value ====" in raw form, "#### value" in Markdown.
 */
class TitleSection(val value: String) : ArticleSection
