package com.prilalin.library.data

//记录详情列表
data class StudyHistoryAllBean(
    val list: ArrayList<HistoryAllBean>
) : BaseB()
