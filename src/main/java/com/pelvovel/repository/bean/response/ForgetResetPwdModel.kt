/*
 * Holds two nullable strings, wxId and mobile, both starting null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class ForgetResetPwdModel : BaseB() {
    var wxId: String? = null
    var mobile: String? = null
}
