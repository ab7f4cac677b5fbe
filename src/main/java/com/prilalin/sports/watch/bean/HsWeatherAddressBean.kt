/*
 * Location record whose city, subLocality and string coordinates can be reassigned; atm is a fixed
 * integer.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HsWeatherAddressBean(
    var city: String,
    var subLocality: String,
    var lat: String,
    var lon: String,
    val atm: Int,
): BaseB()
