/*
 * Repeat option with a type code, label and mutable integer selection flag.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ClockRepeatBean(
    val type:Int,
    val name:String,
    var isSelect:Int
):BaseB()
