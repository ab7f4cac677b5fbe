package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 运动列表
 *
 */
data class ExerciseListBean(
    val list: ArrayList<ExerciseListItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
