/*
 * Holds one status entry as three non-null strings.
 */
package com.prilalin.library.data

data class MaterialFlowBean(
    val statusName:String,
    val dateTime:String,
    val content:String
):BaseB()
