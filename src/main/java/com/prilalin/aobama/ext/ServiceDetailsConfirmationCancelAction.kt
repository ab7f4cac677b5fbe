/*
 * Singleton no-argument action whose invoke body is empty and does nothing.
 */
package com.prilalin.aobama.ext

internal object ServiceDetailsConfirmationCancelAction: Function0<Unit> {
    override fun invoke() {
    }
}
