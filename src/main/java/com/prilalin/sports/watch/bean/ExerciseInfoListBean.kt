package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB
import com.prilalin.library.data.ExerciseInfoBean

/**
 * 同个项目数据列表
 *
 */
data class ExerciseInfoListBean(
    val list: ArrayList<ExerciseInfoBean>
) : BaseB()
