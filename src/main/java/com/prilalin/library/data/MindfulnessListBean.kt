package com.prilalin.library.data

/**
 * desc   : 正念课程 bean
 */
data class MindfulnessListBean(
    val mindfulnessItems: ArrayList<MindfulnessItemBean>? //类别列表
) : BaseB()
