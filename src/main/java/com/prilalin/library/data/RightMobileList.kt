/*
 * Pairs the string st with a selectable isChoose flag.
 */
package com.prilalin.library.data

/**
 * isChoose is a var, so changing it also changes equals and hashCode.
 */
data class RightMobileList(
    val st: String,
    var isChoose: Boolean
):BaseB()
