/*
 * Named city entry with a nullable code and a mutable isChoose flag that defaults to false.
 */
package com.prilalin.library.data

data class ScheduleCityItem(
    val name: String,
    val cityCode: String?,
    var isChoose: Boolean = false,
) : BaseB()
