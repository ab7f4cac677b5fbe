/*
 * Holds one timeline entry: its display date and weekday, plus the date string used in requests.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class TimeLineB : BaseB() {
    var date: String? = null

    var week: String? = null

    //日期
    var requestDate: String = ""
}
