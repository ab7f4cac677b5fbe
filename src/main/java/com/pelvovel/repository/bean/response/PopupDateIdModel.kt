/*
 * Pairs a nullable popup id with a date string.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class PopupDateIdModel : BaseB() {
    var id: Int? = null
    var date: String? = null
}
