/*
 * Wraps a list of city items; the list itself is non-null.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ScheduleCityBean(
    val list: ArrayList<ScheduleCityItem>,
) : BaseB()
