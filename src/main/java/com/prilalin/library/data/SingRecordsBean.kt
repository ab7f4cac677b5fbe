/*
 * Holds one record as three non-null Strings; signTime stays as text and is not parsed.
 */
package com.prilalin.library.data

data class SingRecordsBean(
    val signType: String,
    val traineeName: String,
    val signTime: String
) : BaseB()
