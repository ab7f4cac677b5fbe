/*
 * Holds a token pair with its expiry and type; both token strings can be reassigned.
 */
package com.prilalin.library.data

data class NewTokenData(
    var accessToken: String,
    val expiresIn: Int,
    var refreshToken: String,
    val tokenType: String
) : BaseB()
