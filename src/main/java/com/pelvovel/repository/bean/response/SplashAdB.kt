/*
 * Describes one splash advertisement: image url, display name, jump type and link, an expiry and
 * an id for counting displays.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class SplashAdB : BaseB() {
    var link: String = ""

    //标题
    var name: String = ""

    //需要跳转
    var type: String = ""

    //图片地址
    var `url`: String = ""

    /** 截止到 */
    var deadline = -1L
    /** id，判断展现次数 */
    var id = -1
}
