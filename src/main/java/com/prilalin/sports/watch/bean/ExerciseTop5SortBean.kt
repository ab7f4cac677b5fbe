/*
 * Carries an ordered list of category ids in a mutable ArrayList.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseTop5SortBean(
    val cateIds: ArrayList<Int>
) : BaseB()
