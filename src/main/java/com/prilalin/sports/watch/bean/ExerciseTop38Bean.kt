package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 运动Top38
 */
data class ExerciseTop38Bean(
    val list: ArrayList<ExerciseTop38ItemBean>,
): BaseB()
