/*
 * Wraps a mutable list of Top5 item entries in one bean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseTop5Bean(
    val list: ArrayList<ExerciseTop5ItemBean>,
) : BaseB()
