/*
 * Wraps an optional list of level change entries; the list defaults to null, so construction needs
 * no arguments.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ChildHonorLevelChangeListBean(
    val list: ArrayList<ChildHonorLevelChangeBean>? = null,
) : BaseB()
