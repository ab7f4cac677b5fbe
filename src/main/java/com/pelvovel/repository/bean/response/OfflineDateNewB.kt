/*
 * Groups OfflineDateB entries by address under one product title, two list levels deep.
 */
package com.pelvovel.repository.bean.response

class OfflineDateNewB {

    var productTitle: String = ""
    var canNoArrange: Int = 0
    var list: List<CityListBean>? = null

    class CityListBean {

        var address: String? = null
        var list: List<OfflineDateB>? = null

    }
}
