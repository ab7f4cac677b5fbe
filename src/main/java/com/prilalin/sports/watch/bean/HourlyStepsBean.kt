/*
 * Pairs an hour with a step count; both values are required and immutable.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HourlyStepsBean(
    val hour: Int,
    val steps: Int
): BaseB()
