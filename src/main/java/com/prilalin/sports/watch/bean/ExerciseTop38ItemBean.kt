/*
 * Names a group whose categories reuse the Top5 item type.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * isEditor is the only var; changing it alters equals and hashCode.
 */
data class ExerciseTop38ItemBean(
    val groupName: String,
    var isEditor : Boolean,
    val categories: ArrayList<ExerciseTop5ItemBean>
) : BaseB()
