/*
 * Holds an immutable access and refresh token pair, unlike NewTokenData.
 */
package com.prilalin.library.data

data class OldCompatBean(
    val accessToken: String,
    val refreshToken: String
) : BaseB()
