/*
 * Data class carrying only a userSig string, extending BaseB.
 */
package com.prilalin.library.data

data class LiveKitBean(
    val userSig: String
) : BaseB()
