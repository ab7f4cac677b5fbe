/*
 * One interest tag; isSelect is an Int flag, not a Boolean.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class InterestTagB : BaseB() {
    var id: Int = 0
    var name: String? = null
    var isSelect: Int = 0
}
