package unnamed

import android.webkit.CookieManager

/** Ends the signed-in web session on logout by dropping the web pages' cookies. */
object SessionCleaner {
    @JvmStatic
    fun clear() = CookieManager.getInstance().removeAllCookies(null)
}
