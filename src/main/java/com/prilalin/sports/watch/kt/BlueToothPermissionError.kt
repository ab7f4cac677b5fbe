/*
 * Wraps a caller-supplied block as a no-argument function that runs it unchanged when invoked.
 */
package com.prilalin.sports.watch.kt

internal class BlueToothPermissionError(
    private val blockError: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        blockError()
    }
}
