/*
 * A zero-argument function whose invocation does nothing, returning Unit.
 */
package com.prilalin.aobama.viewmodel

import kotlin.jvm.functions.Function0

internal object AdvertisingNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
