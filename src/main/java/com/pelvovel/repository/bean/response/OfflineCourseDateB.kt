/*
 * A key and value date entry, with more key and value pairs nested in list, one level deep.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class OfflineCourseDateB : BaseB() {
    var key: String? = null
    var value: String? = null
    var list: ArrayList<ListBean>? = null

    class ListBean : BaseB() {
        var key: String? = null
        var value: String? = null
    }
}
