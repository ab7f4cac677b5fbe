/*
 * Wraps the list of after-sales reasons as a single value.
 */
package com.prilalin.library.data

data class SalesApplyReasonBean(
    val list: ArrayList<SalesApplyReasonData>,
) : BaseB()
