/*
 * Mutable upload result; until assigned, status is "-1", data is empty and info is null.
 */
package com.prilalin.library.data

data class QiNiuUploadResult(
    var data: String? = "",
    var status: String = "-1",
    var info: String? = null
)
