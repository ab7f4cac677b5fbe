/*
 * Holds a jump code and jump value, both empty by default, plus a nullable string map.
 */
package com.prilalin.library.data

import java.util.HashMap

data class ExtInfoBean(
    val jumpCode: String = "",
    val jumpValue: String = "",
    val extraData: HashMap<String, String>? = null
) : BaseB()
