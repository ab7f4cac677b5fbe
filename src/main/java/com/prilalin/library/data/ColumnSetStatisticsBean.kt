package com.prilalin.library.data

//专属学习记录
data class ColumnSetStatisticsBean(
    val details: ArrayList<ScreeningBean>,
) : BaseB()
