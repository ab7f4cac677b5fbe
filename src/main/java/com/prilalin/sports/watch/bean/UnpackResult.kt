/*
 * Wraps a read-only list of StarCalendarDataBean entries as one bean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class UnpackResult(val mList: List<StarCalendarDataBean>) : BaseB()
