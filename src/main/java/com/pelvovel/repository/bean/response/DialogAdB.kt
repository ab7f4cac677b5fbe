/*
 * A dialog advert; adInfo stays null when the answer carries no advert object.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class DialogAdB : BaseB() {
    var adInfo: AdInfoBean? = null

    class AdInfoBean : BaseB() {
        var picUrl: String? = null
        var link: String? = null
    }
}
