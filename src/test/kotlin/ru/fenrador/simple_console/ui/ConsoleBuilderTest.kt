/*
 * Runs the default commands and a user command through ConsoleLogic; run launches one line and
 * returns the last text outputSignal set.
 */
package ru.fenrador.simple_console.ui

import kotlin.test.Test
import kotlin.test.assertEquals
import ru.fenrador.simple_console.core.ConsoleCommand
import ru.fenrador.simple_console.core.ConsoleCommandArgument
import ru.fenrador.simple_console.core.ConsoleLogic

class ConsoleBuilderTest {
    private val logic = ConsoleLogic()
    private val builder = ConsoleBuilder(logic).also { it.registerDefault() }
    private var output = ""

    init {
        // Keeps only the latest output, so run returns what that line produced.
        logic.outputSignal.then { output = it }
    }

    private fun run(line: String): String {
        logic.launchAction(line)
        return output
    }

    @Test
    fun helpListsEveryCommandSorted() {
        assertEquals(
            "Help - Print all commands\nHelpCommand - Print detail command description\n" +
                "Print - Print all arguments semicolon divided ",
            run("help")
        )
    }

    @Test
    fun helpCommandDescribesBestMatch() {
        // hc resolves to HelpCommand by best match; zzz matches nothing; a missing argument
        // reports index 0.
        assertEquals("HelpCommand\n\nString - command name\n\nPrint detail command description", run("HelpCommand hc"))
        assertEquals("Cant parse command", run("HelpCommand zzz"))
        assertEquals("Undefined argument by index: 0", run("HelpCommand"))
    }

    @Test
    fun printJoinsArguments() {
        assertEquals("a;b", run("print a  b"))
    }

    @Test
    fun readsNumbersWithDefaultsAndMessages() {
        val info = ConsoleCommand("Double", "Doubles n", ConsoleCommandArgument("Int", "n"), ConsoleCommandArgument("Long", "m", true))
        builder.registerSingle(info) {
            // The default 5 is used when argument 0 isn't a number, so x gives 10; readLong has no
            // default, so y or a missing value gives an error.
            readInt(5) { n -> readLong { m -> "${n * 2} $m" } }
        }
        assertEquals("8 9", run("double 4 9"))
        assertEquals("10 9", run("double x 9"))
        assertEquals("Not number by index 1", run("double 4 y"))
        assertEquals("Undefined argument by index: 1", run("double 4"))
        // Optional arguments are listed with (optional).
        assertEquals("Double\n\nInt - n\nLong - m (optional)\n\nDoubles n", run("HelpCommand Double"))
    }
}
