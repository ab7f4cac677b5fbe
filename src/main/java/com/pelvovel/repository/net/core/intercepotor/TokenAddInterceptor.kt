/*
 * Adds shared headers to each outgoing request: a JSON content type, a user agent built from the
 * device brand and model, the platform and the app version. It also adds the stored access token
 * when a user is saved.
 */
package com.pelvovel.repository.net.core.intercepotor

import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.core.RepositoryFactory
import unnamed.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

class TokenAddInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This fallback user agent is kept when reading the device brand or model throws.
        var ua = "aobama/Android/1.4.1/Android/unrecognized"
        try {
            //设备信息
            ua = "aobama/Android/1.4.1/" +
                    "${DeviceInfo.getBrand()}/${DeviceInfo.getModel()}"
        } catch (e: Exception) {
            // 获取设备信息失败时使用默认值
        }

        // Builds on a copy of the incoming request, leaving the original untouched.
        val requestBuilder = chain.request().newBuilder()
                .addHeader("Content-Type", CONTENT_TYPE.JSON.type)
                .addHeader("User-Agent", ua)
                .addHeader("platform", "android")
                .addHeader("version", "1.4.1")
        //登录后，自动加入token到header
        val user: UserB? = RepositoryFactory.local().accountRepository().getUser()
        // Without a saved user, the request goes out with no token header.
        if (user != null) {
            requestBuilder.addHeader("accesstoken", user.access_token.toString())
        }
        return chain.proceed(requestBuilder.build())
    }


    enum class CONTENT_TYPE(val type: String) {

        /**
         * 简单的表单数据的Content-Type
         */
        URL_ENCODED("application/x-www-form-urlencoded; charset=UTF-8"),

        /**
         * JSON类型的Content-Type
         */
        JSON("application/json; charset=UTF-8"),
    }

}
