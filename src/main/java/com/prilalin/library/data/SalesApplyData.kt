/*
 * Holds one after-sales service record, with amount as a Double.
 */
package com.prilalin.library.data

/**
 * shopTitle is the only nullable property and defaults to null, so callers may omit it.
 */
data class SalesApplyData(
    val coverImage: String,
    val fullTitle: String,
    val skuName: String,
    /** 服务单状态 */
    val status: String,
    val statusDetail: String,
    val amount: Double,
    val type: String,
    val afterSalesNo: String,
    val shopTitle: String? = null
) :
    BaseB()
