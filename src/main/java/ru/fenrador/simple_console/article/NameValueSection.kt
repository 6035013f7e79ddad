/*
 * A labelled value; a null value renders as the text null.
 */
package ru.fenrador.simple_console.article

class NameValueSection(val name: String, val value: Any?) : ArticleSection
