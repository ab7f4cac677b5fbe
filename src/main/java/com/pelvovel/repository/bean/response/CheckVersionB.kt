/*
 * Response bean describing an offered version, its download URL and remark text.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CheckVersionB : BaseB() {
    //强制更新
    var forcing: Boolean = false

    var version: String = ""
    var url: String = ""
    var remark: String = ""

}
