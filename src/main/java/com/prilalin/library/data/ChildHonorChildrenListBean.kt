/*
 * Holds one page of child entries plus paging counts, each nullable with a null default.
 */
package com.prilalin.library.data

data class ChildHonorChildrenListBean(
    val list: ArrayList<ChildHonorChildBean>? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val totalSize: Int? = null,
    val totalPage: Int? = null,
) : BaseB()
