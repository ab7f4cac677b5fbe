package com.prilalin.library.data

/**
 *
 * 地址信息列表
 */
data class SendAddressBean(
    val id: Int,
    val name: String,
    val phone: String,
    val fullAddress: String
) : BaseB()
