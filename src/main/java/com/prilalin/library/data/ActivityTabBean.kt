/*
 * One activity tab; isChoose is its only var, so it can change after construction.
 */
package com.prilalin.library.data

data class ActivityTabBean(
    val id: Int,
    val title: String,
    val shortTitle: String,
    val status: Int,
    val countDown: Long,
    val startTime: String,
    val shareCode: String,
    var isChoose: Boolean
): BaseB()
