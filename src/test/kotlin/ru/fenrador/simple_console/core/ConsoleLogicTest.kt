/*
 * Checks ConsoleLogic through its signals: outputs and started inputs are gathered into lists
 * while lines are launched and frames updated.
 */
package ru.fenrador.simple_console.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ConsoleLogicTest {
	private val logic = ConsoleLogic()
	/**
	 * Subscribed at construction, so the list holds every output of the test.
	 */
	private val outputs = mutableListOf<String>().also { list -> logic.outputSignal.then { list += it } }

	@Test
	fun typedCommandRunsUnderAnyCaseOfItsName() {
		val started = mutableListOf<String>()
		logic.actionStarted.then { started += it.input.asRaw() }
		logic.registerOncePrint(ConsoleCommand("Old", "")) { "old" }
		logic.registerOncePrint(ConsoleCommand("Echo", "")) { it.joinToString() }
		// Names match regardless of case, so OLD replaces Old and the line 'old' prints new.
		logic.registerOncePrint(ConsoleCommand("OLD", "")) { "new" }
		// Extra spaces are dropped and the name takes its registered case, giving Echo a b.
		logic.launchAction("  eCHO   a  b ")
		logic.launchAction("old")
		assertEquals(listOf("a, b", "new"), outputs)
		assertEquals(listOf("Echo a b", "OLD"), started)
		assertEquals(listOf("Echo", "OLD"), logic.history.map { it.input.name })
	}

	@Test
	fun unknownOrBlankLineEndsRunningAction() {
		logic.registerContinuousPrint(ConsoleCommand("Tick", "")) { "tick" }
		logic.launchAction("Tick")
		logic.launchAction("nope x")
		logic.launchAction("   ")
		logic.update()
		// Each bad line reports a parse error and clears Tick, so update adds no tick.
		assertEquals(listOf("tick", "Can't parse & execute: CommandInput(nope x)", "Can't parse & execute: null"), outputs)
		assertNull(logic.currentAction)
	}

	@Test
	fun onceRunsOnceAndContinuousRepeatsUntilReplaced() {
		var ticks = 0
		logic.registerContinuousPrint(ConsoleCommand("Tick", "")) { "tick ${++ticks}" }
		logic.registerOncePrint(ConsoleCommand("Once", "")) { "once" }
		logic.registerOncePrint(ConsoleCommand("Bad", "")) { error("broken") }
		logic.launchAction("Tick")
		logic.update()
		logic.launchAction("Once")
		logic.update()
		logic.launchAction("Bad")
		// Once replaces Tick and runs one time; a throwing command gives a fixed message.
		assertEquals(listOf("tick 1", "tick 2", "once", "Invalid command output"), outputs)
	}
}
