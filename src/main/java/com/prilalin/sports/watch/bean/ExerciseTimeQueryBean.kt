/*
 * Holds a mutable list of exercise-time query entries, one per item.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseTimeQueryBean(
    val list: ArrayList<ExerciseTimeQueryItemBean>,
) : BaseB()
