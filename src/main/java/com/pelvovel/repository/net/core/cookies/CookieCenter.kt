package com.pelvovel.repository.net.core.cookies

import android.content.Context
import com.pelvovel.repository.core.RepositoryFactory
import com.tencent.smtt.sdk.CookieManager

/**
 * Hands the signed-in user's token to the web view's cookies, so pages opened in the app are
 * signed in too.
 */
class CookieCenter private constructor() {

    fun synCookies(context: Context, url: String) {
        val user = RepositoryFactory.local().accountRepository().getUser() ?: return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, "accesstoken=${user.access_token}")
        cookieManager.flush()
    }

    companion object {
        private val sharedInstance by lazy { CookieCenter() }

        @JvmStatic
        fun getInstance(): CookieCenter = sharedInstance
    }
}
