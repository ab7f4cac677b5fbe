/*
 * Exercise category entry with display fields and two mutable flags, isEditor and isCommonlyUsed.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseTop5ItemBean(
    val id: Int,
    val cateName: String,
    val cateType: String,
    val cateIcon: String,
    val cateIcon3: String,
    val groupName: String,
    var isEditor: Boolean,
    var isCommonlyUsed: Boolean,
) : BaseB()
