package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

/**
 * @description: 表盘分类
 */
data class DialCategoryBean(
    val id: Int,
    val categoryName: String,
    val faceList: ArrayList<WatchDialItemBean>
) : BaseB()
