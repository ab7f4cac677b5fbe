/*
 * One address entry: each region level comes as a code field plus a matching Name field, for
 * example province and provinceName, all nullable strings.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class AddressItemB : BaseB() {
    var uaId: Int = 0
    var name: String? = null
    var phone: String? = null
    var province: String? = null
    var provinceName: String? = null
    var city: String? = null
    var cityName: String? = null
    var country: String? = null
    var countryName: String? = null
    var address: String? = null
    var status: Int = 0
}
