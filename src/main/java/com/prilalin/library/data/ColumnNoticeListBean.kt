/*
 * Key and value entry for a column notice; ifMain flags the price.
 */
package com.prilalin.library.data

data class ColumnNoticeListBean(
    val key: String,
    val value: String,//描述
    val ifMain: Boolean,//是否是主要文本 true是价格
) : BaseB()
