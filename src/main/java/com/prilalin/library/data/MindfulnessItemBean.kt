package com.prilalin.library.data

/**
 * desc   : 正念课程 Item
 */
data class MindfulnessItemBean(
    val category: String, //栏目名称
    var isSelect: Boolean, //是否选中
    val columns: ArrayList<MindfulnessColumnBean> //栏目中的专栏列表
) : BaseB()
