/*
 * Clears the shared isDoing flag each time it is invoked as a no-argument callback.
 */
package com.prilalin.aobama.ext

import kotlin.jvm.internal.Ref

class IsDoingResetProV2(private val isDoing: Ref.BooleanRef) : Function0<Unit> {
    override operator fun invoke() {
        isDoing.element = false
    }
}
