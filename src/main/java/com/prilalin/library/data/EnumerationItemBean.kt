/*
 * Pairs a dicCode with its dicValue and a free-text remark string.
 */
package com.prilalin.library.data

data class EnumerationItemBean(val dicCode: String, val dicValue: String, val remark: String) : BaseB()
