package com.prilalin.aobama.utils

import com.google.gson.Gson

/** JSON to and from objects, with one shared Gson. */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromLocalJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)
}
