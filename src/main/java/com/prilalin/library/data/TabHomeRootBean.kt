/*
 * Pairs a text label with a flag that can change after construction.
 */
package com.prilalin.library.data

data class TabHomeRootBean(
    val msg :String,
    var isChoose :Boolean,//是否选择了
): BaseB()
