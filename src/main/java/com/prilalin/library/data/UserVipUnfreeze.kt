/*
 * Carries freeze and unfreeze counts as strings and two Int flags, so callers must parse the
 * counts before doing arithmetic.
 */
package com.prilalin.library.data

data class UserVipUnfreeze(
    val freezeDayNum: String,
    val todayUnfreezeNum: String,
    val isUnfreeze: Int,
    val myAllUnfreezeNum: String,
    val isFreezeRecord: Int,
) : BaseB()
