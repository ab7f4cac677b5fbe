/*
 * Pairs a nickname with message content; data-class equality compares both strings.
 */
package com.prilalin.library.data

data class UpwallMsg(
    val nickname: String,
    val msgContent: String,
):BaseB()
