/*
 * Shows a dialog holding a WebView that loads a bundled page and talks to it over JavaScript. The
 * init block sets the layout and sizes the window, then initWebView configures the view and
 * registers the AndroidApp bridge. After a delay it calls the page's show function, and the page
 * can call getSlideData back. Builder creates the dialog with a fixed theme and shows it.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.DisyplayUtils
import com.prilalin.aobama.utils.LogUtils
import es.dmoral.toasty.Toasty
import kotlinx.android.synthetic.main.dialog_auth_code.*

class AuthCodeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_auth_code)
        getWindow()!!.apply {
            val p = attributes  // 获取对话框当前的参数值
            p.alpha = 1.0f    //设置本身透明度
            // The window spans the full screen width and is 280dp tall, converted to pixels.
            p.width = DisyplayUtils.getScreenWidth(context)
            p.height = DisyplayUtils.dipToPixel(context, 280f)
            p.gravity = Gravity.CENTER
            setAttributes(p)
        }
        initWebView()
    }

    @SuppressLint("AddJavascriptInterface")
    private fun initWebView() {
        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Every navigation loads in this same WebView instead of passing the URL to
                // another app.
                view.loadUrl(url)
                return true
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("file:///android_asset/code.html");
        webView.addJavascriptInterface(AndroidApp(), "AndroidApp")
        // show() runs 500 ms after loading starts, and its return value is only logged.
        Handler().postDelayed({
            webView.evaluateJavascript("javascript:show()") { LogUtils.i(it) }
        }, 500)
    }

    private inner class AndroidApp {
        @JavascriptInterface
        fun getSlideData(callData: String?) {
            Toasty.normal(context, callData!!).show()
        }
    }

    class Builder(private val context: Context) {
        private var isCancelable: Boolean = false
        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun show(): AuthCodeDialog {
            val dialog = AuthCodeDialog(context, R.style.transparent_dialog_in_bottom_theme)
            // One flag controls both back-press cancel and cancel on outside touch, and it
            // defaults to false.
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)
            dialog.show()
            return dialog
        }
    }
}
