/*
 * One offline date slot: courseDetailId, name, Int start and end times, address, and Int status
 * fields.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class OfflineDateB : BaseB() {
    var courseDetailId: Int = 0
    var name: String? = null
    var startTime: Int = 0
    var endTime: Int = 0
    var address: String? = null
    var type: Int = 0
    var isFull: Int = 0
    var surplusCnt: Int = 0
}
