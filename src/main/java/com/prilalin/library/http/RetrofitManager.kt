/*
 * Builds Retrofit service proxies and keeps one per interface-and-base-URL pair in a process-wide
 * map. createService uses the given URL or the default read from HostConfig. It returns a cached
 * proxy when one exists; otherwise it builds a Retrofit with Gson conversion on the lazily built
 * shared OkHttpClient, then caches the proxy. Every service therefore shares one client, with its
 * interceptors, cache and cookies.
 */
package com.prilalin.library.http

import android.os.Handler
import android.os.Looper
import androidx.core.os.ExecutorCompat
import com.prilalin.library.http.ssl.OKHttpsUtils
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.HostConfig
import unnamed.Logger2

object RetrofitManager {

    /**
     * Read once when the object initialises, so calls that pass no url keep this value even if
     * HostConfig later returns another.
     */
    private val baseUrl: String = HostConfig.getBaseUrl()

    val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OKHttpsUtils.buildClient().build()
    }

    // 每个 Service（或域名）复用一个实例，避免重复创建
    private val serviceCache = ConcurrentHashMap<String, Any>()

    /**
     * 获取对应 Service（线程安全，懒加载）
     *
     * @param serviceClass Retrofit service 接口类
     * @param url 可选，覆盖默认 baseUrl
     */
    fun <T : Any> createService(serviceClass: Class<T>, url: String? = null): T {
        val finalUrl = url ?: baseUrl
        // The same interface with two base URLs gets two separate proxies, for example
        // ApiService#A and ApiService#B.
        val cacheKey = serviceClass.name + "#" + finalUrl

        // 先尝试无锁读取（优先使用已创建实例）
        serviceCache[cacheKey]?.let {
            @Suppress("UNCHECKED_CAST")
            return it as T
        }

        // 不存在则加锁创建（双重检查）
        synchronized(serviceCache) {
            val existing = serviceCache[cacheKey]
            if (existing != null) {
                @Suppress("UNCHECKED_CAST")
                return existing as T
            }

            Logger2.info("URL = $finalUrl")

            // Retrofit rejects a base URL whose path does not end in "/".
            // Replies reach the main thread, where Retrofit hands them on Android.
            val retrofit = Retrofit.Builder()
                .callbackExecutor(ExecutorCompat.create(Handler(Looper.getMainLooper())))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(finalUrl)
                .build()

            val created = retrofit.create(serviceClass)
            @Suppress("UNCHECKED_CAST")
            val result = created as T
            serviceCache[cacheKey] = result
            return result
        }
    }
}
