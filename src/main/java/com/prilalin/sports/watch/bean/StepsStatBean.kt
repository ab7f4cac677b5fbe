/*
 * Wraps an ArrayList of step statistic items, each carrying nullable entry lists.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

data class StepsStatBean(
    val list: ArrayList<StepsStatItemBean>
) : BaseB()
