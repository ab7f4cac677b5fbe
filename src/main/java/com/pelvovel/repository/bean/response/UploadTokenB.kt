/*
 * Holds the storage bucket, app domain and token needed to upload a file of the given type.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class UploadTokenB : BaseB() {
    //Bucket名称
    var bucket: String = ""

    //应用域名
    var domain: String = ""

    //token
    var token: String = ""

    //文件格式，0.音频、1.视频
    var type = 0
}
