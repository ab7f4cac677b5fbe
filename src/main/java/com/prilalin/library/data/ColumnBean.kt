/*
 * Holds a required non-null list of records plus four required integers: total, size, current and
 * pages.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ColumnBean(
    val records: ArrayList<RecordsBean>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
) : BaseB()
