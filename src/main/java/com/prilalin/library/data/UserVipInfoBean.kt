/*
 * Groups status, expiry text and user info; valid and forever are var and can be reassigned after
 * creation.
 */
package com.prilalin.library.data

data class UserVipInfoBean(
    val status: Int,
    val expireDate: String,
    var valid: Boolean,
    var forever: Boolean,
    val userInfo: UserInfoBean,
) : BaseB()
