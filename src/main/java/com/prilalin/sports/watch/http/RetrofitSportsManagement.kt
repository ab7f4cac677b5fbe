/*
 * Builds the OkHttp clients and Retrofit ApiService used for network calls, and deletes stale
 * files from a cache folder. createService builds a client through createClient. createClient
 * takes the shared base builder from createClientBuilder and adds logging and network-cache
 * interceptors on top. Each call makes a fresh client and service, but all of them share one
 * lazily created cookie jar that keeps cookies in SharedPreferences.
 */
package com.prilalin.sports.watch.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.prilalin.library.BaseApp
import com.prilalin.library.http.interceptor.TokenAddInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import unnamed.ApiConfig
import unnamed.ApiService
import unnamed.HeaderInterceptor
import unnamed.LoggingInterceptor
import unnamed.NetworkCacheInterceptor
import com.prilalin.sports.watch.util.SimpleBatchDownloader.RetryInterceptor
import unnamed.SslConfigurator

object RetrofitSportsManagement {

    /**
     * Subfolder of the app cache directory that clearOldCache scans.
     */
    private var cacheDirName = "watch_net_okhttp"
    private const val cacheSize = 50 * 1024 * 1024
    /**
     * Lazy so the app context is read only on first use; afterwards every builder gets this same
     * jar, so cookies set through one client are sent by the others.
     */
    private val cookieJarLazy = lazy {
        PersistentCookieJar(
            SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.getContext())
        )
    }

    /**
     * 清除过期的OkHttp3缓存数据
     */
    fun clearOldCache() {
        val cacheDirFile = File(BaseApp.getContext().cacheDir, cacheDirName)
        // The cutoff is 12 × 60 × 60 × 1000 = 43,200,000 ms (12 hours) before now; any file last
        // modified earlier is deleted.
        val expiredTimeMillis = System.currentTimeMillis() - 12 * 60 * 60 * 1000
        // listFiles returns null when the folder is missing, so nothing runs then; only direct
        // children are checked, and a file that fails to delete stays.
        cacheDirFile.listFiles()?.forEach {
            if (it.lastModified() < expiredTimeMillis) {
                it.delete()
            }
        }
    }

    /**
     * LoggingInterceptor is added after the builder's header, retry and token interceptors, so it
     * runs after them; NetworkCacheInterceptor only sees requests that reach the network.
     */
    fun createClient(): OkHttpClient {
        return createClientBuilder().addInterceptor(LoggingInterceptor())
            .addNetworkInterceptor(NetworkCacheInterceptor()).build()
    }

    fun cookieJar(): PersistentCookieJar {
        return cookieJarLazy.value
    }

    fun createClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        try {
            // The configurator is created but not applied to this builder
            SslConfigurator(SystemTrustManager())
        } catch (e: Exception) {
            // Any failure while creating the configurator makes this builder call throw instead of
            // returning a builder.
            throw RuntimeException(e)
        }

        // Turns off OkHttp's response cache for clients built from this builder.
        cache(null)
        addInterceptor(HeaderInterceptor.create())
        addInterceptor(RetryInterceptor(10))
        addInterceptor(TokenAddInterceptor())
        // Only the connect timeout is raised; read and write timeouts keep OkHttp's defaults.
        connectTimeout(100, TimeUnit.SECONDS)
        cookieJar(cookieJar())
    }

    /**
     * A null baseUrl falls back to ApiConfig.getBaseUrl(); Retrofit rejects a base URL that does
     * not end in a slash.
     */
    fun createService(baseUrl: String? = null): ApiService =
        Retrofit.Builder().client(createClient()).addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: ApiConfig.getBaseUrl()).build().create(ApiService::class.java)

    // 证书
    private class SystemTrustManager : X509TrustManager {
        // A null KeyStore makes the factory use the system's default trusted CAs; first() throws
        // if no X509TrustManager is returned.
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers.filterIsInstance<X509TrustManager>().first()

        // Both checks are handed to the system trust manager, which throws CertificateException
        // when it rejects the chain.
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
