/*
 * Callbacks a running action uses to emit text and to end itself.
 */
package ru.fenrador.simple_console.core

interface OutputAction {
    fun set(value:String)
    fun stop()
}
