/*
 * Pairs an integer result with a remark string, as a BaseB subtype.
 */
package com.prilalin.library.data

data class RelationBindBean(val result: Int,val remark: String): BaseB()
