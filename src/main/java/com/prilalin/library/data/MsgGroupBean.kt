/*
 * Wraps the list of MsgGroupListItemBean entries as one value extending BaseB.
 */
package com.prilalin.library.data

data class MsgGroupBean(
    val list: ArrayList<MsgGroupListItemBean>
) : BaseB()
