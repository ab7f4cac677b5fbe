/*
 * Carries a child's name, level and score values; every field is nullable and defaults to null.
 */
package com.prilalin.library.data

data class ChildHonorChildBean(
    val traineeId: Int? = null,
    val traineeName: String? = null,
    val sex: Int? = null,
    val currentLv: Int? = null,
    val currentLvTitle: String? = null,
    val totalScore: Int? = null,
    val nextLvScoreLimit: Int? = null,
) : BaseB()
