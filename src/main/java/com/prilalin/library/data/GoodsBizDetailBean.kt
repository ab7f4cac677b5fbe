/*
 * Pairs a business type with a business id, both stored as non-null strings.
 */
package com.prilalin.library.data

data class GoodsBizDetailBean(
    val bizType: String,
    val bizId: String
) : BaseB()
