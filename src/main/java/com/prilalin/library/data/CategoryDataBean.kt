/*
 * Wraps a mutable ArrayList of category items in one value.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class CategoryDataBean(
    val list: ArrayList<CategoryDataItem>
) : BaseB()
