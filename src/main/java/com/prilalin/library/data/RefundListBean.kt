/*
 * Pairs a name with a num, both kept as strings.
 */
package com.prilalin.library.data

data class RefundListBean (
    val name: String,
    val num: String
):BaseB()
