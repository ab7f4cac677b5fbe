package com.prilalin.library.data

/**
 *
 * 地址信息详情
 */
data class SendAddressDetailBean(
    val name: String,
    val phone: String,
    val fullAddress: String
) : BaseB()
