/*
 * One year with its months stored as key and value string pairs; months may be null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class DailyShareDateItemB : BaseB() {
    var year: String = ""
    var months: List<MonthsBean>? = null

    class MonthsBean {
        var key: String = ""
        var value: String = ""
    }
}
