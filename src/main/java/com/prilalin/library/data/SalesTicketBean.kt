/*
 * Describes a ticket item; skuName and both refund lists may be null.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class SalesTicketBean(
    val coverImage: String,
    val fullTitle: String,
    val skuName: String?,
    val quantity: Int,
    val isRefundList: ArrayList<TicketRefundList>?,
    val notRefundList: ArrayList<TicketRefundList>?,
) : BaseB()
