/*
 * Payment launch parameters read from JSON; every field is a string.
 */
package com.prilalin.library.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "package" binds to packageStr, the only field with a default (empty string); appId
 * and appid are distinct keys.
 */
data class PayInfoBean(
    val url: String,
    val originalId: String,
    val appId: String,
    val params: String,
    val appid: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String,
    @SerializedName("package")
    var packageStr: String = "",
):BaseB()
