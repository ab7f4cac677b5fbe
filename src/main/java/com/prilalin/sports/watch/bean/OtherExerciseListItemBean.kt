/*
 * One group of exercise records that share a string key, held in an ArrayList.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB
import java.util.ArrayList

data class OtherExerciseListItemBean(
    val groupKey: String,
    val records: ArrayList<OtherExerciseListItemRecordBean>
) :BaseB()
