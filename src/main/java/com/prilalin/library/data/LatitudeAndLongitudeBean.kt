package com.prilalin.library.data

/**
 * A located position with its address parts, as the location client reports them.
 */
class LatitudeAndLongitudeBean : BaseB() {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var mCountry: String = ""
    var mProvince: String = ""
    var mCity: String = ""
    var mDistrict: String = ""
    var mStreet: String = ""
}
