/*
 * Carries an uploaded image's download url and the url used for the second request.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class UploadImageResultB : BaseB() {
    var downloadUrl: String = ""

    //第二次请求路径
    var `url`: String = ""
}
