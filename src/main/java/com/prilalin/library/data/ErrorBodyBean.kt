/*
 * Pairs a non-null integer code with a non-null message string, extending BaseB.
 */
package com.prilalin.library.data

data class ErrorBodyBean(val code: Int, val message: String) : BaseB()
