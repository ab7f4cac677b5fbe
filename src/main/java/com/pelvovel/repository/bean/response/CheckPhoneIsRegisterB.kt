/*
 * Response bean of two integer flags, both defaulting to 0.
 */
package com.pelvovel.repository.bean.response

class CheckPhoneIsRegisterB {
    var registered: Int = 0

    var isBound: Int = 0


}
