package com.pelvovel.repository.bean.base

import com.prilalin.library.data.BaseB

/**
 * The server's answer: a status string ("1" is success), a message and the payload.
 */
class NormalResponseB<T> : BaseB() {
    var status: String = ""
    var info: String? = null
    var data: T? = null
}
