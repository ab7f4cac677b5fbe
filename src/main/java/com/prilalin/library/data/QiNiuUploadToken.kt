/*
 * Groups upload bucket, token and domain strings; type is 0 when not supplied.
 */
package com.prilalin.library.data

data class QiNiuUploadToken(
    val type: Int = 0,
    val bucket: String,
    val token: String,
    val domain: String
): BaseB()
