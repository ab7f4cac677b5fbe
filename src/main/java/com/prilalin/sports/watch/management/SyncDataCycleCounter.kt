/*
 * Increments a shared completion counter and runs block when it equals the total held in a shared
 * reference, read on each call.
 */
package com.prilalin.sports.watch.management

import kotlin.jvm.internal.Ref

internal class SyncDataCycleCounter(

    private val postNumber: Ref.IntRef,
    private val mCycleDays: Ref.IntRef,
    private val block: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        postNumber.element++

        if (postNumber.element == mCycleDays.element) {

            block()
        }
    }
}
