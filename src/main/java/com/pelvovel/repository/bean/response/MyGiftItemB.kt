/*
 * One gift entry; days and vipYears are Int amounts that default to 0 when the answer leaves them
 * out.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class MyGiftItemB : BaseB() {
    var type: Int = 0
    var inviteCodeId: Int = 0
    var code: String? = null
    var title: String? = null
    var teacherName: String? = null
    var picPath: String? = null
    var price: String? = null
    var days: Int = 0
    var vipYears: Int = 0
}
