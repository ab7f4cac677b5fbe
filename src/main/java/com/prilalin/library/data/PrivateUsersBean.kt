/*
 * Data class holding one non-null account string, extending BaseB.
 */
package com.prilalin.library.data

data class PrivateUsersBean(
    val userAccount: String
) : BaseB()
