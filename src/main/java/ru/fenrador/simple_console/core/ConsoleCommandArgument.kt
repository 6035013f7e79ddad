/*
 * One argument's type label and help text, required by default.
 */
package ru.fenrador.simple_console.core

class ConsoleCommandArgument(val type: String, val description: String, val optional:Boolean = false)
