/*
 * Supplies the OkHttp setup shared by the network layer: a cookie jar persisted through
 * SharedPreferences, a 50 MB disk cache under the app cache directory, and a builder factory that
 * wires both in with a fixed interceptor chain and a 10-second connect timeout. The jar and cache
 * are created lazily and reused by every builder, so clients built from it share cookies and
 * cached responses.
 */
package com.prilalin.library.http.ssl

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.prilalin.library.BaseApp
import com.prilalin.library.http.interceptor.TokenAddInterceptor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import unnamed.CacheRetryInterceptor
import unnamed.InterceptorFactory
import unnamed.Logger2
import com.prilalin.sports.watch.util.SimpleBatchDownloader.RetryInterceptor
import unnamed.SslParams
import unnamed.TokenRefreshInterceptor

/**
 * okHttp 网络请求库
 *
 */
object OKHttpsUtils {

    /** Cookie 管理器（单例） */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.getContext()))
    }

    /** 全局 OkHttp 缓存（50MB） */
    val httpCache: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Cache(File(BaseApp.getContext().cacheDir, "net_okhttp"), 50 * 1024 * 1024L)
    }

    /** 用于清理缓存 */
    fun clearHttpCache() {
        try {
            // Touching httpCache here creates the cache if no client has done so yet; an
            // IOException is only logged, so callers get no failure signal.
            httpCache.evictAll()
        } catch (e: IOException) {
            Logger2.debug("清理 OkHttp 缓存失败: ${e.message}")
        }
    }

    /**
     * 构建一个全局统一的 OkHttpClient.Builder（避免重复配置）
     */
    @Synchronized //禁止与其它线程并发执行
    fun buildClient(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()

        // 构造 SSL 参数，结果未设置到 builder
        try {
            // Creating the trust manager can throw while loading the platform trust store; any
            // exception is rethrown unchecked, so buildClient fails instead of returning a
            // builder.
            val trustAllCert = TrustAllCertsManager()
            SslParams(trustAllCert)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        // ✅ 串联拦截器
        builder.cache(httpCache) // 添加缓存
            .addInterceptor(InterceptorFactory.create())  // 公共请求头
            .addInterceptor(RetryInterceptor(10)) // 添加重试机制
            .addInterceptor(TokenAddInterceptor())  // 自动添加 token
            .addInterceptor(TokenRefreshInterceptor()) // 自动刷新 token
            .addNetworkInterceptor(CacheRetryInterceptor())// 添加重试机制
            .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间
            .cookieJar(cookieJar) //设置 Cookie
        return builder
    }

}
