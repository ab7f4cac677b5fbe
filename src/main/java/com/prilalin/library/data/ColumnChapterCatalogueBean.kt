/*
 * Wraps a required, non-null list of ColumnChapterVOSBean entries that has no default value.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class ColumnChapterCatalogueBean(
    val list: ArrayList<ColumnChapterVOSBean>,
) : BaseB()
