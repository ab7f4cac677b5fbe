/*
 * A shared no-argument function whose invocation does nothing, usable where a callback is
 * required.
 */
package com.prilalin.sports.watch.kt

object BlueToothPermissionNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
