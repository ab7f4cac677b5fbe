/*
 * Binds the JSON keys code and message through Gson; both are nullable, and unlike the others it
 * does not extend BaseB.
 */
package com.prilalin.library.data

import com.google.gson.annotations.SerializedName

data class ErrorBodyPayload(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
