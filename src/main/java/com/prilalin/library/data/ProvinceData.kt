/*
 * Province record whose code, spell and name are fixed; only type can be reassigned.
 */
package com.prilalin.library.data

data class ProvinceData(
    var type: Int,
    val code: String,
    val spell: String,
    val name: String
) : BaseB()
