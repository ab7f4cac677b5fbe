/*
 * Pairs an attendance result id with its remark for editing a trainee's attendance.
 */
package com.prilalin.library.data

data class TraineeContactEditBean(
    /**
     * 考勤结果ID
     */
    val result: Int,

    /**
     * 学员请假备注(考勤备注)
     */
    val remark: String
) : BaseB()
