package com.prilalin.library.data

/**
 *  专栏
 */
data class ColumnSubscribeListData(
        val list: ArrayList<HomeCoursesBean>,
        val pageNum: Int,
        val pageSize: Int,
        val totalSize: Int,
        val totalPage: Int,
) : BaseB()
