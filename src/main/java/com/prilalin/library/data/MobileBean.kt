/*
 * Holds a list of MobilePrefixB groups, each pairing a key with entries.
 */
package com.prilalin.library.data

data class MobileBean(
    val list: ArrayList<MobilePrefixB>
) : BaseB()
