/*
 * Carries a title, a valid flag, and a jump title, code and value.
 */
package com.prilalin.library.data

data class LimitedTimeFreeVipBean(
    val title:String,
    val valid:Boolean,
    val jumpTitle: String,
    val jumpCode: String,
    val jumpValue: String
):BaseB ()
