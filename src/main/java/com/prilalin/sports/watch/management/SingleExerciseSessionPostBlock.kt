/*
 * Logs that one session report finished, then runs the wrapped block.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2

private class SingleExerciseSessionPostBlock(
    private val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        Logger2.info("watch 单次运动详情上报 上报完成")
        block()
    }
}
