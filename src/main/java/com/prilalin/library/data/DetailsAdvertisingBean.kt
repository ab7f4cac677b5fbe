/*
 * Groups IndexInfoTabListBean entries under one module's id, name and code.
 */
package com.prilalin.library.data

data class DetailsAdvertisingBean(
    val id: Int,
    val moduleName: String,
    val moduleCode: String,
    val detailList: ArrayList<IndexInfoTabListBean>
    ) : BaseB()
