/*
 * One message; beginTime comes as a string, unlike the Int times in the other beans.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class MessageModel : BaseB() {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var beginTime: String? = null
    var linkUrl: String? = null
}
