/*
 * One report entry: an index paired with a step count, both immutable.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class StepsDailyReportItemBean(
    val idx: Int,
    val steps: Int,
) : BaseB()
