/*
 * Daily entry whose fxDate can be reassigned, while icon, text and temperature bounds stay fixed.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HsDaySubBean(
    var fxDate: Long,
    val iconDay: Int,
    val textDay: String,
    val tempMax: Int,
    val tempMin: Int
): BaseB()
