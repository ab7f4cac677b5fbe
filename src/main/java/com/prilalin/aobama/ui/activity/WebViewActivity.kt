/*
 * Shows a web page inside the app using the SDK's WebView. beforeViewAttach picks the target URL
 * and title from intent extras or from a deep-link URI. afterViewAttach then builds the toolbar
 * and sets up the WebView, its navigation client and its chrome client before loading the URL.
 * File-picker requests go to another activity, and the page's callback waits in a field until
 * onActivityResult delivers the chosen files. Back presses walk the web history first, and
 * onDestroy tears the WebView down in a fixed order.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.pelvovel.repository.net.core.cookies.CookieCenter
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.origin.ToolBarManager

import java.lang.reflect.Field
import java.util.HashMap
import java.util.Timer

class WebViewActivity : BaseViewActivity() {


    override fun getLayoutResID(): Int {
        return R.layout.activity_web_normal
    }

    /**
     * Both fields are assigned in beforeViewAttach, so they must not be read before that callback
     * has run; a missing extra becomes an empty string rather than null.
     */
    private lateinit var targetUrl: String
    private lateinit var targetTitle: String

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        targetUrl = intent.getStringExtra(Const.TARGET_URL) ?: ""
        targetTitle = intent.getStringExtra(Const.TARGET_TITLE) ?: ""
        // When the activity is opened through a URI, its contents replace any URL and title passed
        // as extras.
        val data = intent.data
        if (data != null) {
            val prefix = data.scheme + "://"
            var targetStr = data.toString().substring(prefix.length)
            if (!(targetStr.contains("http") || targetStr.contains("http") ||
                        targetStr.contains("ftp") || targetStr.contains("rtsp") ||
                        targetStr.contains("mms"))
            ) {
                targetStr = "http://$targetStr"
            }
            Logger.e("targetStr $targetStr")
            targetUrl = targetStr
            targetTitle = targetStr
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        initToolBar()
        initWebViews()
    }

    private lateinit var toolBar: ToolBarManager

    protected fun initToolBar() {

        // Tints the status bar white before the toolbar is attached to the content view.
        StatusBarCenter.setColor(getCurrentActivity() as Activity, R.color.white)

        // The toolbar starts with the title taken from the intent; onReceivedTitle replaces it
        // later. initToolBar runs before initWebViews, so this field is set before any title
        // callback can reach it.
        toolBar = ToolBarManager.with(this, getContentView())
            .setBackgroundColor(R.color.colorPrimary)
            .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
            .setTitle(targetTitle)
    }

    private fun showWebMenu() {
        // These labels are also the values matched in the click handler below, so a label must be
        // changed in both places.
        val hashMapOf = arrayListOf<String>(
            "复制链接", "使用浏览器打开"
        )

        val dismissListener =
            MenuDialog().transmitMenu("选择操作", hashMapOf).show(this) as MenuDialog
        dismissListener.setOnMenuClickV2 {
            when (it) {
                "复制链接" -> copyContent(targetUrl) {
                    showToast("已复制至剪贴板")
                }
                "使用浏览器打开" -> {
                    val uri = Uri.parse(targetUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Sets this app's package as the application id on the browser intent; if no
                    // activity can handle the URI, only a warning is logged.
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                    try {
                        context.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Log.w("URLSpan", "Actvity was not found for intent, $intent")
                    }
                }
            }
        }
    }


    // 加载H5页面相关逻辑
    protected fun initWebViews() {

        val webSettings = findViewById<WebView>(R.id.webview).settings
        webSettings.javaScriptEnabled = true
        // The marker is appended directly to the default user agent, with no separator.
        webSettings.userAgentString = webSettings.userAgentString + "prilalin"
        webSettings.allowFileAccess = false
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        //打开本地缓存
        webSettings.databaseEnabled = true
        //启用Application Caches
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true
        //设置可以被显示的屏幕控制
        webSettings.useWideViewPort = true
        // The check is strictly greater than 21, so API 21 keeps the WebView's default
        // mixed-content mode and API 22 and above use compatibility mode.
        if (Build.VERSION.SDK_INT > 21) {
            //设置混合内容:https页面中嵌入的http图片和音视频照常加载，http脚本等不允许加载
            webSettings?.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        //同步cookies
        CookieCenter.getInstance().synCookies(context, targetUrl)


        findViewById<WebView>(R.id.webview)?.requestFocus();
        // 设置滚动条样式
        findViewById<WebView>(R.id.webview)?.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        findViewById<WebView>(R.id.webview)?.setVerticalScrollBarEnabled(true);

        // 当打开新的页面重定向到新的页面
        findViewById<WebView>(R.id.webview)?.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Logger.i("shouldOverrideUrlLoading url=${request?.toString()}")
                // A null request produces the text "null", which takes the non-http branch below.
                val url = request?.url.toString()
                // URLs that do not start with "http" (for example "tel:" or "intent:") are handed
                // to the system as ACTION_VIEW. Returning true stops the WebView from loading
                // them, and a failure to start an activity is silently ignored.
                if (!url.startsWith("http")) { //处理非http开头的url
                    try {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.i("onPageStarted ${url}")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.i("onPageFinished ${url}")

                if (!TextUtils.isEmpty(view?.title) && intent.getStringExtra(Const.TARGET_TITLE)
                        .isNullOrEmpty()
                ) {
                }
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
                // Records the latest zoom factor reported by the WebView.
                currentScale = newScale
            }


            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                // Cancels the request whenever the certificate is rejected, so pages with SSL
                // errors never load.
                handler?.cancel()
            }
        })
        findViewById<WebView>(R.id.webview)?.setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                Logger.i("onJsAlert")
                return super.onJsAlert(view, url, message, result)
            }


            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                super.openFileChooser(valueCallback, acceptType, capture)
                // Older chrome versions use this single-Uri callback; it is kept until
                // onActivityResult answers it for FILECHOOSER_RESULTCODE.
                mUploadMessage = valueCallback;
                val i = Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A previous picker that never returned is answered with null first, so the page
                // is not left waiting on a stale callback.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                val intent = fileChooserParams!!.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (e: ActivityNotFoundException) {
                    // If no activity can pick files, the callback is dropped and false is
                    // returned, which tells the WebView the chooser was not shown.
                    uploadMessage = null;
                    Toast.makeText(baseContext, "Cannot Open File Chooser", Toast.LENGTH_LONG)
                        .show();
                    return false;
                }

                return true;
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!TextUtils.isEmpty(title)) {
                    // Any non-empty page title overrides the title that came from the intent.
                    toolBar.setTitle(title!!)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 加载接近完成时隐藏进度条
                findViewById<ProgressBar>(R.id.webProgress).progress = newProgress

                // Hides the bar at 99 or 100 percent; at 98 it stays visible.
                if (newProgress >= 99) {
                    findViewById<ProgressBar>(R.id.webProgress).visibility =
                        View.GONE
                } else {
                    findViewById<ProgressBar>(R.id.webProgress).visibility =
                        View.VISIBLE
                }
            }
        })
        // With no URL there is nothing to load. onBackPressed finds no web history here, so it
        // falls through to the default back behaviour.
        if (targetUrl.isEmpty()) {
            showToastFail("url不能为空")
            onBackPressed()
            return
        } else {
            loadEverThing(targetUrl)


            // Exposes AndroidNativeProxy to page scripts under the name "RRJSBridge".
            findViewById<WebView>(R.id.webview)
                .addJavascriptInterface(
                    AndroidNativeProxy(), "RRJSBridge"
                )
        }
    }

    private var isLoading = false
    private var currentScale = 0f //页面的缩放大小


    /**
     * Request codes that route the two file-picker paths in onActivityResult.
     */
    val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 2
    private var mUploadMessage: ValueCallback<Uri>? = null
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On API 21 and above only REQUEST_SELECT_FILE is handled, and other request codes do
        // nothing. The failure toast can only appear on older versions, for codes other than
        // FILECHOOSER_RESULTCODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                // parseResult turns the result code and the returned intent into the Uri array the
                // page's callback expects. The callback is cleared afterwards so it is answered
                // only once.
                uploadMessage!!.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                );
                uploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) {
                return
            }
            var result: Uri? = null;
            // A cancelled pick or missing data still answers the callback, with null.
            if (data != null && resultCode === RESULT_OK) {
                result = data.data;
            }
            mUploadMessage!!.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            Toast.makeText(baseContext, "Failed to Upload Image", Toast.LENGTH_LONG).show()
        }
    }

    fun loadEverThing(url: String) {
        val extraHeaders = HashMap<String, String>()
        // http and https URLs are loaded with an empty header map; any other scheme uses the plain
        // overload.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            findViewById<WebView>(R.id.webview)
                ?.loadUrl(url, extraHeaders)
        } else {
            findViewById<WebView>(R.id.webview)
                ?.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Navigates back within the web history while there is any, and only leaves the activity
        // when the history is exhausted.
        if (findViewById<WebView>(R.id.webview).canGoBack()) {
            findViewById<WebView>(R.id.webview).goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // JavaScript is switched on again each time the activity resumes.
        findViewById<WebView>(R.id.webview)
            ?.getSettings()?.javaScriptEnabled = true


    }

    inner class AndroidNativeProxy {

        /**
         * Expects a JSON object of string values, for example {"id":"42"}, which gives 42.
         * getValue throws if "id" is missing, and toInt throws if the value is not a whole number.
         */
        fun openBook(formatJson: String) {
            val formatMap: Map<String, String> =
                Gson().fromJson(formatJson, object : TypeToken<HashMap<String, String>>() {}.type)
            val bookId = formatMap.getValue("id").toInt()

        }

    }


    override fun onDestroy() {
        super.onDestroy()

        // Detaches the client and disables scripts before stopping and destroying the view, so no
        // callbacks reach this activity during teardown.
        findViewById<WebView>(R.id.webview)
            ?.setWebViewClient(null)
        findViewById<WebView>(R.id.webview)
            ?.getSettings()?.javaScriptEnabled = false
        findViewById<WebView>(R.id.webview)
            ?.stopLoading()
        findViewById<WebView>(R.id.webview)
            ?.removeAllViews()
        findViewById<WebView>(R.id.webview)
            .destroy()
        releaseAllWebViewCallback()

    }

    private var progressBarTimer: Timer? = null


    // 清除系统BrowserFrame中静态持有的回调
    private fun releaseAllWebViewCallback() {
        try {
            // Uses reflection to clear a static field on the platform's BrowserFrame class. If the
            // class or field does not exist, or access is refused, the exception is swallowed and
            // nothing happens.
            val field: Field = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback")
            if (field != null) {
                field.isAccessible = true
                field.set(null, null)
            }
        } catch (e: NoSuchFieldException) {
        } catch (e: ClassNotFoundException) {
        } catch (e: IllegalAccessException) {
        }


    }

}
