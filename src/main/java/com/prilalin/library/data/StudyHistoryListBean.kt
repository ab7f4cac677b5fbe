package com.prilalin.library.data

//记录列表
data class StudyHistoryListBean(
    val list: ArrayList<HomeCoursesBean>
) : HomeItemBean()
