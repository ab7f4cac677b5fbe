/*
 * A singleton no-argument function whose invoke does nothing when called.
 */
package com.prilalin.sports.watch.kt

object PermissionNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
