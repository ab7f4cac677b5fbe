/*
 * Wraps an ArrayList of daily step report items as one bean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

data class StepsDailyReportBean(
    val list: ArrayList<StepsDailyReportItemBean>
) : BaseB()
