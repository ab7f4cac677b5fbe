/*
 * Wraps one list of RegionProvinceData groups as its only property.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class RegionProvince(
    val list: ArrayList<RegionProvinceData>
):BaseB()
