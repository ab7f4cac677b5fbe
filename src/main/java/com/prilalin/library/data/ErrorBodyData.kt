/*
 * Holds only an integer id, as a data class extending BaseB.
 */
package com.prilalin.library.data

data class ErrorBodyData(val id: Int) : BaseB()
