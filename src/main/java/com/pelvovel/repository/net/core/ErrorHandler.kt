/*
 * Maps a request failure to the text shown to the user.
 */
package com.pelvovel.repository.net.core

import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import org.json.JSONException

/**
 * Turns a failed request into the message shown to the user.
 */
class ErrorHandler(private val e: Throwable) {

    /**
     * Order matters here: SocketTimeoutException extends IOException, so it must come before the
     * IOException branch, or a timeout would get the generic network text.
     */
    fun getErrorMessage(): String = when (e) {
        is HttpException -> "服务器异常(${e.code()})"
        is SocketTimeoutException -> "网络连接超时"
        is IOException -> "网络连接失败，请检查网络"
        is JsonParseException, is JSONException -> "数据解析错误"
        else -> e.message ?: "未知错误"
    }
}
