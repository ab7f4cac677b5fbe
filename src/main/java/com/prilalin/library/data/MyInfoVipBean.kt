/*
 * Holds a code, an integer status, and expireDate and firstDate as strings.
 */
package com.prilalin.library.data

data class MyInfoVipBean(
    val code: String,
    val status: Int,
    val expireDate: String,
    val firstDate: String
) : BaseB()
