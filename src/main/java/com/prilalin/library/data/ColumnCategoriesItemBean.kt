/*
 * Holds one required, non-null title string, so generated equality compares only that title.
 */
package com.prilalin.library.data

data class ColumnCategoriesItemBean(
    val title: String,
) : BaseB()
