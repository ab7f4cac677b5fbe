/*
 * Invoking this runs the wrapped block and does nothing else.
 */
package com.prilalin.sports.watch.management

class ParallelBlockWrapperB(
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
