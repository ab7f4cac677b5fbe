/*
 * One live session entry; startTime is a Long, while liveStatus and type are plain Int codes.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class LiveModel : BaseB() {
    var liveId: Int = 0
    var groupId: Int = 0
    var title: String? = null
    var teacher: String? = null
    var image: String? = null
    var startTime: Long = 0
    var type: Int = 0
    var liveStatus: Int = 0
}
