/*
 * Wraps a nullable list of IndexInfoTabListBean entries, which callers must null-check.
 */
package com.prilalin.library.data

data class IndexListBannerData(
    val  list:ArrayList<IndexInfoTabListBean>?
): BaseB()
