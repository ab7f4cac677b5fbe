/*
 * Wraps a single Int count, signTimes, in a data class with value-based equality.
 */
package com.prilalin.library.data

data class SignGetTimesBean(
    val signTimes: Int
) : BaseB()
