/*
 * Runs the wrapped block only when the counter equals the list size. With 3 items it fires only
 * once numberCycles reads 3. The counter is read here but not changed.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import com.prilalin.library.data.UnsavedExerciseDetailBean
import kotlin.jvm.internal.Ref

private class ReportingCycleBlock(
    private val list: List<UnsavedExerciseDetailBean>,
    private val numberCycles: Ref.IntRef,
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (list.size == numberCycles.element) {
            Logger2.info("watch 循环单次运动详情上报 结束上报")
            block()
        }
    }
}
