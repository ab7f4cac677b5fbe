package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.BaseApp
import okhttp3.ResponseBody

/** Whether the device has a connected network. */
object NetworkUtils {
    @Suppress("DEPRECATION")
    @JvmStatic fun isConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.activeNetworkInfo?.isConnected == true
    @JvmStatic fun isNetworkAvailable(context: Context): Boolean = isConnected(context)
}

/** The text of an error response's body, or null when there is none or it cannot be read. */
object ErrorBodyReader {
    @JvmStatic fun read(body: ResponseBody?): String? = try {
        body?.string()?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}

/** What the app does with a server error: a lost login (401) logs out and opens the login page. */
object ErrorCodeHandler {
    @JvmStatic fun handleError(code: Int, msg: String?) {
        Logger2.warn("http $code $msg")
        if (code == 401) JumpUtils.goLogin(BaseApp.application)
    }

    @JvmStatic fun handleCode(code: Int) = Logger2.warn("http code $code")
}
