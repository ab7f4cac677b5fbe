/*
 * Holds a single nullable content string; its null default allows construction without arguments.
 */
package com.prilalin.library.data

data class ChildHonorScoreRuleBean(
    val content: String?=null,
) : BaseB()
