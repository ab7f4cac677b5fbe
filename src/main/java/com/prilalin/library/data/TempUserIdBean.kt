package com.prilalin.library.data

/**
 * describe: 临时用户的id
 */
data class TempUserIdBean(
    val tempUserId: String,
) : BaseB()
