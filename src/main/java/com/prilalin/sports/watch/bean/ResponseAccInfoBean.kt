/*
 * Pairs a numeric code with account info that may be null.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ResponseAccInfoBean(val code: Int, val accInfo: AccInfoBean?) : BaseB()
