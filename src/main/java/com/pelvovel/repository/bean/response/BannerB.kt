/*
 * One banner, held as an image URL and a link, both nullable.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class BannerB : BaseB() {
    var imgUrl: String? = null
    var link: String? = null
}
