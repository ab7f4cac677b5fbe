/*
 * Combines one address, one current snapshot and a replaceable list of daily entries.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HsWeatherBean(
    val address: HsWeatherAddressBean,
    val now: HsNowBean,
    var daily: ArrayList<HsDaySubBean>
): BaseB()
