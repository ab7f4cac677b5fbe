/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.prilalin.aobama.ext

internal object ServiceDetailsConfirmationConfirmAction: Function0<Unit> {
    override fun invoke() {
    }
}
