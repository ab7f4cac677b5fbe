/*
 * Pairs a mobile prefix with a country, both defaulting to empty.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class MobilePrefixB : BaseB() {
    var mobilePrefix: String = ""
    var country: String = ""
}
