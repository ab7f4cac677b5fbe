package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * isChoose is mutable and part of equals/hashCode, so toggling it changes equality.
 */
data class ExerciseRankingsBean(
    val title: String,  //      "sportType": 1, "title": "今日天数"
    val sportType: Int, //      "sportType": 1, "title": "今日天数"
    var isChoose : Boolean
) : BaseB()
