/*
 * One entry in PostponementInGetBean.items, with an integer breakFund and a show flag.
 */
package com.prilalin.library.data

data class PostponementItems(
        val courseTraineeId: Int,
        val traineeName: String,
        val breakFund: Int,
        val show: Boolean
) : BaseB()
