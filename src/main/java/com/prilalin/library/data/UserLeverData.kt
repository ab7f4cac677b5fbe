/*
 * Groups three strings; gradeClass is a String here, unlike UserCenterMyInfoBean's nullable Int.
 */
package com.prilalin.library.data

data class UserLeverData(
    val leverCode: String,
    val leverName: String,
    val gradeClass: String,
): BaseB()
