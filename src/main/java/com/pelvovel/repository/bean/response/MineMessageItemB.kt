/*
 * One message item; createTime and readStatus are Ints that default to 0.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class MineMessageItemB : BaseB() {
    var title: String? = null
    var msg: String? = null
    var createTime: Int = 0
    var readStatus: Int = 0
    var appLink: String? = null
}
