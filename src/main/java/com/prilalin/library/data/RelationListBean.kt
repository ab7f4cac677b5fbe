/*
 * Groups RelationChildListBean entries under an integer relation code and a title.
 */
package com.prilalin.library.data

data class RelationListBean(
    val relation: Int,
    val title: String,
    val list: ArrayList<RelationChildListBean>
) : BaseB()
