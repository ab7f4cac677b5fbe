package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB
import java.util.ArrayList

/**
 * 运动记录列表
 */
data class OtherExerciseListBean(
    val list: ArrayList<OtherExerciseListItemBean>
) : BaseB()
