/*
 * Pairs a reassignable file name with a fixed download URL.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class StarCalendarDataBean(
    var fileName: String,
    val downloadUrl: String
) : BaseB()
