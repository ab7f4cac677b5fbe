package com.prilalin.library.data

/**
 *  专栏
 */
data class ColumnVipSubscribeListData(
        val list: ArrayList<String>,
) : BaseB()
