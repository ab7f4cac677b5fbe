/*
 * Holds url and the list allUrl, both nullable.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class ShareUrlBean : BaseB() {
    var url: String? = null
    var allUrl: List<String>? = null
}
