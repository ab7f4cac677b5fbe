/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.prilalin.aobama.ext

internal object MultiPackageViewAction: Function0<Unit> {
    override fun invoke() {
    }
}
