/*
 * A shared callback that does nothing when it is invoked.
 */
package com.prilalin.aobama.ext

import kotlin.jvm.functions.Function0

/**
 * 空的双击回调
 */
private object DoubleClickAction : Function0<Unit> {
    override fun invoke() {}
}
