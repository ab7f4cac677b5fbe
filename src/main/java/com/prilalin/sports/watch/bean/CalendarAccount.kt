/*
 * Immutable record of one calendar account; visible defaults to true when omitted.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class CalendarAccount(
    val id: Long,
    val displayName: String,
    val accountName: String,
    val accountType: String,
    val color: Int,
    val visible: Boolean = true
):BaseB()
