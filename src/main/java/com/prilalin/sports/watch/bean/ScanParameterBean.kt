/*
 * Holds a jumpcode and three string fields; only m can be reassigned.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ScanParameterBean(val jumpcode: String,
                             val c: String,
                             val p: String,
                             var m: String) : BaseB()
