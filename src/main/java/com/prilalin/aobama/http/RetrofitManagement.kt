/*
 * Builds Retrofit ApiService instances over one shared OkHttp setup. createService combines
 * buildClient's client with Gson conversion and a main-thread callback executor. buildClient
 * extends newClientBuilder with request and network interceptors. The cookie jar is created once,
 * on first access, and is persisted through shared preferences, so every client built here shares
 * its cookies. clearExpiredCache prunes the cache directory separately.
 */
package com.prilalin.aobama.http

import android.os.Handler
import android.os.Looper
import androidx.core.os.ExecutorCompat
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.prilalin.library.BaseApp
import com.prilalin.library.http.interceptor.TokenAddInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiConfig
import unnamed.ApiService
import unnamed.HeaderInterceptor
import unnamed.NetworkCacheInterceptor
import unnamed.RequestInterceptor
import com.prilalin.sports.watch.util.SimpleBatchDownloader.RetryInterceptor
import unnamed.SslConfigurator

object RetrofitManagement {
    private  var cacheDirName: String = "net_okhttp"
    private const val maxCacheSize = 50 * 1024 * 1024
    /**
     * This is lazy so that BaseApp's context is read only when a client is first built, and not
     * when the object loads.
     */
    private val cookieJarLazy = lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(BaseApp.getContext())
        )
    }
    val cookieJar get() = cookieJarLazy.value

    fun clearExpiredCache() {
        val cacheDir = File(BaseApp.getContext().cacheDir, cacheDirName)
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val maxAge = 24 * 60 * 60 * 1000L
        val expireTime = System.currentTimeMillis() - maxAge
        // listFiles returns null when the directory is missing, and then nothing is deleted. Only
        // direct children are checked.
        cacheDir.listFiles()?.forEach { file ->
            if (file.lastModified() < expireTime) {
                file.delete()
            }
        }
    }

    /**
     * A null baseUrl falls back to ApiConfig.getBaseUrl().
     */
    fun createService(baseUrl: String? = null): ApiService {
        return Retrofit.Builder()
            .callbackExecutor(ExecutorCompat.create(Handler(Looper.getMainLooper())))
            .client(buildClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: ApiConfig.getBaseUrl())
            .build()
            .create(ApiService::class.java)
    }
    fun buildClient() = newClientBuilder()
        .addInterceptor(RequestInterceptor())
        .addNetworkInterceptor(NetworkCacheInterceptor())
        .build()

    fun newClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        try {
            SslConfigurator(DefaultTrustManager())
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        return builder
            .cache(null)
            .addInterceptor(HeaderInterceptor.create())
            .addInterceptor(RetryInterceptor(10))
            .addInterceptor(TokenAddInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .cookieJar(cookieJar)

    }
}
