/*
 * Shows a captcha page in a WebView popup and passes the result back to the caller. onCreate sets
 * up the WebView and installs a client that runs the page's showCaptcha() after each finished
 * load. It then registers a JsBridge under the name "jsBridge" and loads the page. The page
 * reports its outcome to getViewport as a JSON string, which the bridge reposts to the UI thread.
 * If ret is 0, ticket and randstr go to callData; any other value shows a toast. The dialog is
 * dismissed either way, and onDismiss clears and destroys the WebView.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogGraphicVerificationBinding
import com.lxj.xpopup.core.CenterPopupView
import org.json.JSONObject
import unnamed.AppToast
import unnamed.Logger2
import com.lxj.xpopup.XPopup

/**
 * 图形验证码
 */
class GraphicVerificationDialog(
    context: Context,
    val callData: (ticket: String, randstr: String) -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * The popup closes on back press or an outside touch, and in those cases callData is never
         * invoked.
         */
        fun show(
            context: Context,
            callData: (ticket: String, randstr: String) -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .asCustom(GraphicVerificationDialog(context, callData))
                .show()
        }
    }

    /**
     * This is assigned in onCreate, so onDismiss must check isInitialized before it uses it.
     */
    private lateinit var mThisWebView: WebView
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()
        val vb = DialogGraphicVerificationBinding.bind(popupImplView)
        mThisWebView = vb.mWebView

        with(mThisWebView.settings) {
            useWideViewPort = true
            loadWithOverviewMode = true
            // Together with the timestamp query parameter, this makes each opening fetch the page
            // fresh instead of reusing a stored copy.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }

        mThisWebView.webViewClient = object : WebViewClient() {
            // 页面加载完毕
            override fun onPageFinished(view: WebView?, url: String?) {
                Logger2.d("webview onPageFinished")
                // This runs after every finished load, including navigations reloaded through
                // shouldOverrideUrlLoading, so showCaptcha() can be invoked more than once.
                mThisWebView.loadUrl("javascript:showCaptcha()")
            }

            // 页面加载失败
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Logger2.d("WebVIew Error2 = $error")
                super.onReceivedError(view, request, error)
            }

            // 页面加载失败
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                Logger2.d("WebVIew Error = $errorResponse")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // 跳转链接在当前WebView内加载
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView handle the navigation with its default
                // behaviour.
                if (view == null) return false

                if (request == null) return false

                // Loading the URL here and returning true keeps the navigation inside this
                // WebView.
                view.loadUrl(request.url.toString())
                return true
            }
        }
        // JavaScript is enabled before the bridge is added and the page is loaded, so page scripts
        // can reach jsBridge from the first load.
        mThisWebView.settings.javaScriptEnabled = true
        mThisWebView.addJavascriptInterface(
            JsBridge(mThisWebView) {
                // getInt and getString throw JSONException when a key is absent or the text is not
                // JSON, so such a message ends this block before dismiss().
                val dataObj = JSONObject(it)
                val ret = dataObj.getInt("ret")
                if (ret == 0) {
                    //验证成功
                    val ticket = dataObj.getString("ticket")
                    val randstr = dataObj.getString("randstr")

                    callData(ticket, randstr)
                } else {
                    //验证失败
                    AppToast.show("验证失败 请重试！")
                }
                // This runs for success and failure alike, so one message from the page always
                // closes the dialog.
                dismiss()
            }, "jsBridge"
        )

        // The current time in milliseconds makes each request URL distinct.
        val t = System.currentTimeMillis().toString()
        mThisWebView.loadUrl("https://public.app.example/verification_android.html?t=$t")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_graphic_verification
    }

    override fun onDismiss() {
        super.onDismiss()
        if (::mThisWebView.isInitialized) {
            with(mThisWebView) {
                clearCache(true)
                clearFormData()
                clearHistory()
                webChromeClient = null
                // destroy() is called after the clearing steps, because the WebView must not be
                // used once it is destroyed.
                destroy()
            }
        }
    }

    /**
     * The page calls getViewport on a WebView background thread, and post hands msg to the UI
     * thread before callData runs.
     */
    class JsBridge(private val webView: WebView, private val callData: (msg: String) -> Unit) {
        @JavascriptInterface
        fun getViewport(msg: String) {
            // JS接口在非主线程回调，切换到主线程处理
            webView.post { callData(msg) }
        }
    }
}
