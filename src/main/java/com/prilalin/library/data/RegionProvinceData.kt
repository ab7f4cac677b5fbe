/*
 * Groups a list of ProvinceData entries under one spell string.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class RegionProvinceData(
    val spell: String,
    val list: ArrayList<ProvinceData>
):BaseB()
