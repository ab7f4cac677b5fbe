/*
 * Wraps an ArrayList of WatchExerciseStatItemBean entries in a data class.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class WatchExerciseStat(
    val list: ArrayList<WatchExerciseStatItemBean>
) : BaseB()
