/*
 * Pairs a nullable month string with its nullable list of score record items, both defaulting to
 * null.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ChildHonorScoreMonthRecordBean(
    val month: String?=null,
    val records: ArrayList<ChildHonorScoreRecordItemBean>?=null
) : BaseB()
