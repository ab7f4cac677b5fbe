package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

/**
 * @description: 表盘分类列表
 */
data class DialCategoryListBean(
    val list: ArrayList<DialCategoryBean>
) : BaseB()
