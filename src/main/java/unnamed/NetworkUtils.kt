package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.content.Intent
import com.prilalin.library.BaseApp
import com.prilalin.library.mmkv.LocalStorageManager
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

/**
 * What the app does with a server error: a lost login (401) clears the stored login and opens the
 * login page (by class name, so that the HTTP layer does not depend on the screens).
 */
object ErrorCodeHandler {
    @JvmStatic fun handleError(code: Int, msg: String?) {
        Logger2.warn("http $code $msg")
        if (code == 401) {
            LocalStorageManager.clearLoginData()
            val context = BaseApp.application
            context.startActivity(Intent().setClassName(context, "com.prilalin.aobama.ui.login.LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    @JvmStatic fun handleCode(code: Int) = Logger2.warn("http code $code")
}
