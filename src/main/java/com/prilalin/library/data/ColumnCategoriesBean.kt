/*
 * Wraps a required, non-null list of column category items with no default value.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ColumnCategoriesBean(
    val list: ArrayList<ColumnCategoriesItemBean>,
) : BaseB()
