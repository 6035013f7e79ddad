/*
 * Fixes the name-match scores and the autocomplete ranking built on them.
 */
package ru.fenrador.simple_console.core

import kotlin.test.Test
import kotlin.test.assertEquals

class CommandParserTest {
	@Test
	fun scoresExactCaseCamelUpperCamelThenPrefix() {
		val scores = listOf("HelpCommand", "helpcommand", "HeC", "hc", "he", "x").map {
			CommandParser.getLikeScore("HelpCommand", it)
		}
		// Exact match 100, case-insensitive 90, camel parts 10, lowercase initials 5, prefix 1,
		// none 0.
		assertEquals(listOf(100, 90, 10, 5, 1, 0), scores)
	}

	@Test
	fun autocompleteDropsZeroScoresAndPutsBestFirst() {
		val ranked = CommandParser.autocompleteCommand(listOf("Print", "HelpCommand", "Help"), "help x")
		// Print scores 0 and is dropped; Help (90) outranks HelpCommand (1), whose candidate keeps
		// the argument x.
		assertEquals(listOf("Help", "HelpCommand"), ranked.map { it.original })
		assertEquals("HelpCommand x", ranked[1].candidate.asRaw())
		assertEquals(emptyList(), CommandParser.autocompleteCommand(listOf("Help"), " "))
	}
}
