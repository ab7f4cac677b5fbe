/*
 * Holds one feedback entry's id, problem type, submit time and status.
 */
package com.prilalin.library.data

data class SuggestItemSuggestBean(
    val id:Int,
    val problemType:String,
    val submitTime:String,
    val status:Int,
) : BaseB()
