/*
 * Counts completed day requests in a shared counter and runs block when the count reaches the
 * expected day total.
 */
package com.prilalin.sports.watch.management

import kotlin.jvm.internal.Ref

internal class SleepDayCounter(

    private val postNumber: Ref.IntRef,
    private val mCycleDays: Int,
    private val block: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        postNumber.element++

        if (postNumber.element == mCycleDays) {

            block()
        }
    }
}
