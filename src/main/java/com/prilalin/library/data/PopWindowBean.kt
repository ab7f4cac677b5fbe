/*
 * Immutable pop-up entry in which only id, imgUrl and the integer isClose are non-null, so every
 * other field, including the optional extraData string map, needs a null check.
 */
package com.prilalin.library.data

data class PopWindowBean(
        val id: Int,
        val name: String?,
        val imgUrl: String,
        val type: String?,
        val jumpCode: String?,
        val jumpValue: String?,
        val isClose: Int,
        val typeCode: String?,
        val extraData: HashMap<String,String>?
) : BaseB()
