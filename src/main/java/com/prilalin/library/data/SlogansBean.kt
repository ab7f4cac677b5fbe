package com.prilalin.library.data

//口号数据
data class SlogansBean(
    val list: List<SloganItemBean>,
) : BaseB()
