/*
 * One popup's content; id is nullable, while type defaults to 0.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class PopupModel : BaseB() {
    var id: Int? = null
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var linkUrl: String? = null
}
