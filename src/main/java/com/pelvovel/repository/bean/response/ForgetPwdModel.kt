/*
 * Holds three nullable strings, sign, mobile and mobilePrefix, all starting null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class ForgetPwdModel : BaseB() {
    var sign: String? = null
    var mobile: String? = null
    var mobilePrefix: String? = null
}
