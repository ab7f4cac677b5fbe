/*
 * Pairs a reason code with its display text and a selection flag.
 */
package com.prilalin.library.data

/**
 * isSelect is the only var and starts false; it is part of equals and hashCode, so toggling it
 * changes equality.
 */
data class SalesApplyReasonData(
    val dicCode: String,
    val dicValue: String,
    var isSelect :Boolean = false
) : BaseB()
