/*
 * Pairs a qrcode string with a className; GroupInfoQrcodeBean collects these as its list entries.
 */
package com.prilalin.library.data

data class GroupInfoBean(
    val qrcode: String,
    val className: String
) : BaseB()
