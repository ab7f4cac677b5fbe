/*
 * Pairs a type code string with a name string.
 */
package com.prilalin.library.data

data class ActivityRewardCenterGetTypeCodeListByActivityIdItemBean(
    val typeCode:String,
    val name:String
):BaseB()
