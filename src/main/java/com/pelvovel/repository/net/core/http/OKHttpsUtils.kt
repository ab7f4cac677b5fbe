package com.pelvovel.repository.net.core.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object OKHttpsUtils {
    /**
     * A new client builder with the app's timeouts, retrying on connection failure as asked.
     */
    fun getHttpClientBuilder(retryOnConnectionFailure: Boolean): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnConnectionFailure)
}
