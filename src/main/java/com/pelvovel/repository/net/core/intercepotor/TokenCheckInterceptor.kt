/*
 * For logged-in users, buffers each response and looks for status "8" in its JSON. On that status
 * it posts the stored refresh token, saves the returned token pair and replays the original
 * request with the new token. If the refresh reply can't be parsed, the stored user data is
 * cleared and the request is replayed without the token header.
 */
package com.pelvovel.repository.net.core.intercepotor

import android.text.TextUtils
import com.google.gson.JsonParser
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.repository.repository.local.LocalAccountRepository
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import unnamed.HostConfig

class TokenCheckInterceptor : Interceptor {

    /**
     * Looked up lazily, on the first request.
     */
    private val accountRepository: LocalAccountRepository by lazy { createAccountRepository() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 如果当前用户是未登录状态, 直接返回请求
        if (!accountRepository.isLogin()) {
            // Logged-out users skip all body inspection.
            return chain.proceed(chain.request().newBuilder().build())
        }
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        val responseBody: ResponseBody = response.body!!
        // The body is read from a buffered copy, so the response returned at the end still
        // delivers its full body.
        val body = safeReadBody(responseBody)
        if (!TextUtils.isEmpty(body)) {
            try {
                // token失效时
                if (JSONObject(body).getString("status") == "8") {
                    // Closed before the next proceed calls, since this response is dropped.
                    response.close()
                    val refreshTokenRequest = refreshTokenRequest()
                    // Passes through the remaining interceptors, like any other request.
                    val refreshTokenResponse = chain.proceed(refreshTokenRequest)
                    return try {
                        val refreshTokenResponseBody: ResponseBody = refreshTokenResponse.body!!
                        val refreshTokenResponseBodyBody = safeReadBody(refreshTokenResponseBody)
                        refreshTokenResponse.close()
                        val newToken = getToken(refreshTokenResponseBodyBody)
                        originalRequest.newBuilder()
                                .removeHeader("access_token")
                                .addHeader("access_token", newToken!!)
                                .build()
                                .let { chain.proceed(it) }
                    } catch (e: RuntimeException) {
                        // Any runtime failure while reading the refresh reply, such as a missing
                        // body, data or token, clears the stored user data before the replay.
                        RepositoryFactory.local().accountRepository().clearUserInfo()
                        RepositoryFactory.local().accountRepository().clearUser()
                        originalRequest.newBuilder()
                                .removeHeader("access_token")
                                .build()
                                .let { chain.proceed(it) }
                    }
                }
            } catch (e: JSONException) {
                // 非 JSON 响应时原样返回
            }
        }
        return response
    }

    /**
     * 获取 Token
     */
    @Throws(IllegalStateException::class)
    private fun getToken(result: String): String? {
        val parser = JsonParser()
        val rootElement = parser.parse(result)
        // The data field holds JSON encoded as a string, so it is parsed a second time to reach
        // the tokens.
        val data = rootElement.asJsonObject.get("data").asString
        val dataJson = parser.parse(data).asJsonObject

        val refresh_token = dataJson.get("refresh_token").asString
        val access_token = dataJson.get("access_token").asString

        saveTokens(refresh_token, access_token)

        return access_token
    }

    /**
     * 保存Token
     */
    private fun saveTokens(refresh_token: String, access_token: String) {
        // Writes the updated user back so that later requests use the new tokens.
        val user = accountRepository.getUser()
        user?.refresh_token = refresh_token
        user?.access_token = access_token
        accountRepository.setUser(user)
    }

    /**
     * 创建刷新 token 的请求
     */
    private fun refreshTokenRequest(): Request {
        val builder = RequestBodyHelper()
        // Requires a saved user whose refresh token is not null.
        val requestBody = builder.addRaw("refresh_token", accountRepository.getUser()!!.refresh_token!!).builder()
        return Request.Builder()
                .url("${HostConfig.getBaseUrl()}/api/refreshtoken")
                .header("Content-Type", "application/json")
                .post(requestBody)
                .build()
    }

    /**
     * 安全的读取 Response Body
     */
    private fun safeReadBody(responseBody: ResponseBody): String {
        val body = ""
        var source = responseBody.source() // Source of the response body
        try {
            // Loads the whole body into the source's buffer; an I/O failure gives an empty string.
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        } catch (e: IOException) {
            return body
        }
        var buffer = source.buffer()
        var charset = Charset.forName("utf-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            try {
                // Uses the charset named in Content-Type, or UTF-8 when none is named; an unknown
                // charset gives an empty string.
                charset = contentType.charset(Charset.forName("utf-8"))
            } catch (e: UnsupportedCharsetException) {
                return ""
            }
        }
        // Binary content gives an empty string; text is read from a clone so the buffered bytes
        // stay unread.
        return if (!isPlaintext(buffer)) {
            body
        } else buffer.clone().readString(charset!!)
    }

    /**
     * 判断 Buffer 内容是否为纯文本
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // Samples at most 64 bytes: a 10-byte body copies 10 bytes, and a 200-byte body copies
            // 64.
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            // Checks up to 16 code points. Any control character other than whitespace, such as
            // NUL, marks the content as binary.
            while (i <= 15 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }

    }

    private fun createAccountRepository(): LocalAccountRepository {
        return RepositoryFactory.local().accountRepository()
    }
}
