/*
 * Immutable exercise category entry with a numeric id, name and icon string.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseCateInfoBean(
    val id: Int,
    val cateName: String,
    val cateIcon: String
) : BaseB()
