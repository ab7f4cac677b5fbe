/*
 * Lazily creates one shared Retrofit instance. Its OkHttp client checks and refreshes tokens and
 * adds common headers, bodies go through the custom Gson factory, and calls return RxJava2 types.
 */
package com.pelvovel.repository.net

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.pelvovel.repository.net.core.http.OKHttpsUtils
import com.pelvovel.repository.net.core.intercepotor.TokenAddInterceptor
import com.pelvovel.repository.net.core.intercepotor.TokenCheckInterceptor
import com.pelvovel.repository.net.core.jsonConverter.WMGsonConverterFactory
import retrofit2.Retrofit
import unnamed.HostConfig

object RetrofitClient {

    val default: Retrofit by lazy {
        Retrofit.Builder()
            .client(OKHttpsUtils.getHttpClientBuilder(true)
                .addInterceptor(TokenCheckInterceptor())
                .addInterceptor(TokenAddInterceptor())
                .build())
            .addConverterFactory(WMGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(HostConfig.getBaseUrl())
            .build()
    }
}
