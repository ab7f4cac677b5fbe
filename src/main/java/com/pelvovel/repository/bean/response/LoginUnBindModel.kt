/*
 * Response holder whose two nullable identifiers stay null until populated.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class LoginUnBindModel: BaseB() {
    var wxId: String? = null
    var mobile : String? = null
}
