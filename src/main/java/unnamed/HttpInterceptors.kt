package unnamed

import com.prilalin.library.http.interceptor.TokenAddInterceptor
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.Response

/** The common request headers (content type, user agent, platform, version) of TokenAddInterceptor. */
object HeaderInterceptor {
    @JvmStatic fun create(): Interceptor = TokenAddInterceptor()
}

typealias InterceptorFactory = HeaderInterceptor

/** Logs each request's method and URL with the response code and the time it took. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Logger2.info("${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}

typealias RequestInterceptor = LoggingInterceptor

/** Lets a network response be kept for 60 s, whatever caching headers the server sent. */
class NetworkCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request()).newBuilder()
        .removeHeader("Pragma")
        .header("Cache-Control", "public, max-age=60")
        .build()
}

/** An SSL socket factory that trusts what the given trust manager trusts. */
class SslConfigurator(val trustManager: X509TrustManager) {
    val sslSocketFactory: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), SecureRandom()) }.socketFactory
}

typealias SslParams = SslConfigurator
