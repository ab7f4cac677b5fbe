/*
 * Wraps the list of ColumnSetVOSBean entries as one value extending BaseB.
 */
package com.prilalin.library.data

data class NewColumnSetBean(
    val list: ArrayList<ColumnSetVOSBean>
) : BaseB()
