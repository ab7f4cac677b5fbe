/*
 * Offline class display data whose four nullable strings all start null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class OfflineClassModel: BaseB() {
    var title: String? = null
    var productTitle: String? = null
    var qrCode: String? = null
    var picPath: String? = null
}
