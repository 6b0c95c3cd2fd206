/*
 * Always returns true when invoked, without reading any stored state.
 */
package com.torsavio.library.function.main

object GuideFunc : () -> Boolean {
    override fun invoke() = true
}
