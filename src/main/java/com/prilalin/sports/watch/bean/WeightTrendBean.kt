/*
 * Holds the weight entries of one trend as a BaseB-derived data class.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class WeightTrendBean(
    val list: ArrayList<WeightInfoBean>
) : BaseB()
