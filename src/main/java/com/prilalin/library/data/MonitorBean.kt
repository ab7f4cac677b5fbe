/*
 * Holds a required nickname and phone, plus optional avatarUrl, wxNo and wxQrCode.
 */
package com.prilalin.library.data

data class MonitorBean(
    val nickname: String,
    val avatarUrl: String?,
    val phone: String,
    val wxNo: String?,
    val wxQrCode: String?
) : BaseB()
