/*
 * Adapts a caller-supplied block to a Function0 that simply runs it on each invocation.
 */
package com.prilalin.sports.watch.kt

internal class BlueToothPermissionOk(
    private val blockOk: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        blockOk()
    }
}
