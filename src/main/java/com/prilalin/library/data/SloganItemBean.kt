package com.prilalin.library.data

//口号数据
data class SloganItemBean(
    val content: String,
) : BaseB()
