/*
 * Holds an advert's image URL and link URL, both nullable.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class AdModel : BaseB() {
    var imgUrl: String? = null
    var linkUrl: String? = null
}
