/*
 * Turns the given block into a Function0 whose invoke just calls that block.
 */
package com.prilalin.sports.watch.kt

internal class PermissionOk(
    private val blockOk: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        blockOk()
    }
}
