package com.prilalin.library.data

/**
 *  专栏
 */
data class ColumnSubscribeCntBean(
        val subscribeCnt: Int,
) : BaseB()
