package unnamed

import android.content.Context
import com.prilalin.library.BaseApp
import com.prilalin.library.http.RetrofitManager

/**
 * The server's base URL for the chosen environment (1 test, 2 release). Each URL is a setting:
 * the system property host.test.url or host.url, so that a run or a test can point it at this
 * machine; without it the app talks to http://localhost.
 */
object HostConfig {
    private const val PREFS = "host_config"
    private const val KEY = "environment"

    @JvmStatic fun getEnvironmentNames(): List<String> = listOf("测试环境", "正式环境")
    @JvmStatic fun getEnvironment(): Int = prefs().getInt(KEY, 2)

    /** Kept across starts, because the app restarts after a change. */
    @JvmStatic fun setEnvironment(environment: Int) {
        prefs().edit().putInt(KEY, environment).commit()
    }

    @JvmStatic fun getBaseUrl(): String {
        val key = if (getEnvironment() == 1) "host.test.url" else "host.url"
        return System.getProperty(key, "http://localhost").trimEnd('/')
    }

    private fun prefs() = BaseApp.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}

object ApiConfig {
    @JvmStatic fun getBaseUrl(): String = HostConfig.getBaseUrl()
}

object ApiDomain {
    @JvmStatic fun baseUrl(): String = HostConfig.getBaseUrl()
}

/** The app's ApiService at the current base URL; RetrofitManager keeps one per URL. */
object ApiManager {
    @JvmStatic val api: ApiService
        get() = RetrofitManager.createService(ApiService::class.java, HostConfig.getBaseUrl())
}

/** The watch's WatchApiService at the current base URL. */
object ApiProvider {
    @JvmStatic fun api(): WatchApiService =
        RetrofitManager.createService(WatchApiService::class.java, HostConfig.getBaseUrl())
}

object ServiceFactory {
    val service: WatchApiService get() = ApiProvider.api()
}

object HsApiClient {
    fun service(): WatchApiService = ApiProvider.api()
}
