/*
 * Parses a console line into a command and its arguments and ranks known command names against the
 * typed name; autocompleteCommand keeps only positive scores, best first, and each candidate
 * reuses the typed arguments.
 */
package ru.fenrador.simple_console.core

import kotlin.math.max
import kotlin.math.min
import ru.fenrador.misc.format.StringUtil
import ru.fenrador.misc.sliceSafe

object CommandParser {
	val INPUT_PARSER_REG = "\\S+".toRegex()

	class CommandScore(val original: String, val candidate: CommandInput, val score: Int)

	fun autocompleteCommand(commandNames: Collection<String>, raw: String): List<CommandScore> {
		val input = parseInput(raw) ?: return emptyList()

		return commandNames.map { name ->
			CommandScore(name, CommandInput(name, input.arguments), getLikeScore(name, input.name))
		}.filter {
			it.score > 0
		}.sortedByDescending { it.score }
	}

	fun parseInput(raw: String): CommandInput? {
		val words = INPUT_PARSER_REG.findAll(raw).map { it.value }.toList()
		if (words.isEmpty()) return null
		val command = words.first()
		val arguments = sliceSafe(words, 1 until words.size)
		return CommandInput(command, arguments)
	}

	/**
	 * Tries rules from strictest down: exact 100, case-insensitive 90, camel-case part match, the
	 * same against upper-cased input at half score, then 1 for a case-insensitive prefix.
	 */
	fun getLikeScore(name: String, input: String): Int {
		return if (name == input) {
			100
		} else if (name.lowercase() == input.lowercase()) {
			90
		} else {
			val camelCaseScore = getCamelCaseScore(name, input)

			if (camelCaseScore != null) {
				camelCaseScore
			} else {
				val upperCaseInputScore = getCamelCaseScore(name, input.uppercase())
				if (upperCaseInputScore != null) {
					upperCaseInputScore / 2
				} else if (input.isNotEmpty() && name.startsWith(input, true)) {
					1
				} else {
					0
				}
			}

		}
	}

	/**
	 * Each aligned part pair adds 10 when the input part prefixes the name part and subtracts 10
	 * otherwise; a positive sum is divided by the larger part count, so two matching parts out of
	 * two give 20 / 2 = 10, and anything else gives null.
	 */
	private fun getCamelCaseScore(name: String, input: String): Int? {
		val nameItems = StringUtil.camelCaseSplit(name)
		val inputItems = StringUtil.camelCaseSplit(input)

		val partAmount = min(nameItems.size, inputItems.size)
		val maxPartAmount = max(nameItems.size, inputItems.size)

		if (partAmount > 0) {
			var score = 0
			for (i in 0 until partAmount) {
				val namePart = nameItems.getOrNull(i)
				val inputPart = inputItems.getOrNull(i)
				if (namePart != null && inputPart != null) {
					if (namePart.startsWith(inputPart)) {
						score += 10
					} else {
						score -= 10
					}
				}
			}
			if (score > 0) {
				return (score / maxPartAmount).coerceIn(0, 80)
			}
		}
		return null
	}

}
