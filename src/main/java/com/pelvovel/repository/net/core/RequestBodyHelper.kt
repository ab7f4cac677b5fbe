package com.pelvovel.repository.net.core

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects the fields of a request and writes them as one JSON object, in the order added.
 */
class RequestBodyHelper {
    private val fields = LinkedHashMap<String, Any?>()

    fun addRaw(key: String, value: Any?): RequestBodyHelper {
        fields[key] = value
        return this
    }

    fun builder(): RequestBody = Gson().toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
}
