/*
 * A special-sale list entry from the server, holding its id, picture, title and start and end
 * times.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class SpecialSaleItemB : BaseB() {
    var fdId: Int = 0
    var picUrl: String? = null
    var title: String? = null
    var startTime: Int = 0
    var endTime: Int = 0
}
