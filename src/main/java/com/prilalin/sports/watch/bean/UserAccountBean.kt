/*
 * Wraps a single nullable account id in a data class.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class UserAccountBean(
    val accountId: Int?,
) : BaseB()
