/*
 * Shows a web page in an AgentWeb-managed WebView. The URL comes from the "appLink" extra and is
 * passed through UrlUtils.formatUrl before loading. The chrome client drives the progress bar and
 * toolbar title, and sends the page's file-chooser requests to an ACTION_GET_CONTENT picker; the
 * picker's result returns in onActivityResult and goes to the stored callback. A JavaScript object
 * registered as "MsJSBridge" lets the page ask for login, sharing, an external payment link or
 * product details, and posts UI work to the main thread. Login is linked back through the
 * companion's reloadOnResume flag, which onResume consumes to either reload the page or finish.
 */
package com.prilalin.aobama.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPrivacyPolicyWebviewBinding
import com.prilalin.aobama.ui.dialog.ShareDialog
import com.prilalin.aobama.ui.dialog.SharingModeChooseDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.ShareLayersListBean
import com.prilalin.library.data.TestShar
import com.prilalin.library.ext.copyToClipboard
import com.prilalin.library.ext.toJson2
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.vm.CommonalityViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.R

import org.json.JSONObject

import com.just.agentweb.WebViewClient
import unnamed.Logger2
import unnamed.ShareBeanFactory
import unnamed.ToastUtils
import unnamed.UrlUtils
import unnamed.WeChatManager
import unnamed.onSingleClick

class WebViewActivity : BaseVMActivity<CommonalityViewModel, ActivityPrivacyPolicyWebviewBinding>() {

    /**
     * Null until setUpAgentWeb runs; every use goes through a safe call, so lifecycle callbacks
     * that arrive earlier do nothing.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Holds the page's pending file request between onShowFileChooser and onActivityResult; at
     * most one is kept at a time.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Filled from intent extras in initView, with an empty string when the extra is absent; this
     * must happen before setUpAgentWeb reads targetUrl.
     */
    private lateinit var targetUrl: String
    private lateinit var pageTitle: String

    override fun inflateBinding(): ActivityPrivacyPolicyWebviewBinding {
        return ActivityPrivacyPolicyWebviewBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean = false
    override fun isPlayingDialogEnabled(): Boolean = false

    /**
     * Builds the chrome client and the AgentWeb instance, starts loading the formatted target URL,
     * then registers the JavaScript bridge on the same AgentWeb.
     */
    private fun setUpAgentWeb() {
        val webChromeClient = object : com.just.agentweb.WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // 构建日志消息字符串，包含消息内容、行号和来源URL
                val logMessage =
                    "WebView JS Log: ${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}"

                // Maps console levels to log levels: ERROR to error, WARNING to warn, and every
                // other level to info.
                when (consoleMessage.messageLevel()) {
                    ConsoleMessage.MessageLevel.ERROR -> {
                        Logger2.error("webViewWebViewConsole $logMessage")
                    }

                    ConsoleMessage.MessageLevel.WARNING -> {
                        Logger2.warn("webView WebViewConsole $logMessage")
                    }

                    else -> {
                        Logger2.info("webView WebViewConsole", logMessage)
                    }
                }
                // Returning true marks the message as handled by this client.
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                agentWeb?.let { UrlUtils.updateAgentWeb(it) }
                binding.webProgress.progress = newProgress
                // The bar hides at 99 or 100 and shows for anything lower; for example, 98 keeps
                // it visible.
                if (newProgress >= 99) {
                    binding.webProgress.visibility = View.GONE
                } else {
                    binding.webProgress.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Null or empty titles are ignored, so the toolbar keeps its previous text.
                if (!TextUtils.isEmpty(title)) {
                    binding.tvBarCenter.text = title
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                // An earlier request still waiting is answered with null before the new callback
                // replaces it, so that request is closed out.
                fileCallback?.onReceiveValue(null)
                fileCallback = filePathCallback

                val parsedTypes = fileChooserParams?.acceptTypes
                    ?.filter { raw -> raw.isNotEmpty() }
                    .orEmpty()

                val mimeType = parsedTypes
                    .ifEmpty { listOf("*/*") }
                    .first()

                return try {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = mimeType
                        // The picker allows multiple selection only when the page asked for
                        // MODE_OPEN_MULTIPLE.
                        putExtra(
                            Intent.EXTRA_ALLOW_MULTIPLE,
                            fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
                        )
                    }
                    // The result comes back in onActivityResult under the same request code.
                    startActivityForResult(intent, REQUEST_FILE_CHOOSER)
                    true
                } catch (e: Exception) {
                    // If the picker cannot be launched, the callback is dropped and false is
                    // returned, telling WebView that no chooser was shown.
                    fileCallback = null
                    ToastUtils.show("无法打开文件选择器")
                    false
                }
            }
        }
        // Attaches the WebView to binding.container at full size, with AgentWeb's default
        // indicator and its error layout for main-frame failures, and loads the URL straight away.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.container,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(WebPageClient())
            .setMainFrameErrorView(R.layout.agentweb_error_page, LinearLayout.LayoutParams.MATCH_PARENT)
            .interceptUnkownUrl().createAgentWeb().ready().go(UrlUtils.formatUrl(targetUrl))
        // The bridge receives this AgentWeb and the activity as its Context, which it uses for
        // dialogs and navigation.
        agentWeb?.let { agent ->
            agent.getJsInterfaceHolder().addJavaObject("MsJSBridge", AndroidInterface(agent, this))
        }
    }

    /**
     * Reads the extras, lays out the toolbar, clears the companion reload flag and builds the web
     * view, in that order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        targetUrl = intent.getStringExtra("appLink") ?: ""
        pageTitle = intent.getStringExtra("title") ?: ""
        // 顶部栏下移状态栏的高度
        val barLayoutParams = binding.barRelativeLayout.layoutParams as LinearLayout.LayoutParams
        // The status bar height becomes the toolbar's top margin, so the toolbar sits below it.
        val marginTop = ImmersionBar.getStatusBarHeight(this)
        barLayoutParams.topMargin = marginTop
        binding.barRelativeLayout.layoutParams = barLayoutParams
        // The flag lives in the companion and outlives any single activity, so it is cleared here
        // so that a value left by an earlier page does not trigger a reload.
        reloadOnResume = false
        binding.imaBack.onSingleClick {
            finish()
        }
        setUpAgentWeb()

        Logger2.info("NavigationBar 导航栏可见，高度 获取")
        // The root gets bottom padding equal to the system-bar bottom inset only while the
        // navigation bar is visible, and zero otherwise. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            // 获取系统栏的 Insets
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 检查键盘是否可见
            insets.isVisible(WindowInsetsCompat.Type.ime())

            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                Logger2.info("NavigationBar 导航栏可见，高度：" + systemBars.bottom)
                // 设置 padding 避免内容被遮挡
                binding.root.setPadding(
                    0, 0, 0, systemBars.bottom
                )
            } else {
                Logger2.info("NavigationBar 导航栏隐藏")
                binding.root.setPadding(
                    0, 0, 0, 0
                )
            }
            insets
        }
    }

    /**
     * Multiple picks arrive in clipData and are preferred; a single pick arrives in data. For
     * example, three chosen files give an array of three URIs. A cancelled picker, or an OK result
     * with neither field set, gives null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_FILE_CHOOSER) {
            val results = if (resultCode == Activity.RESULT_OK) {
                data?.clipData?.let { clipData ->
                    Array(clipData.itemCount) { index -> clipData.getItemAt(index).uri }
                } ?: data?.data?.let { uri -> arrayOf(uri) }
            } else {
                null
            }
            fileCallback?.onReceiveValue(results)
            // Cleared so the next chooser request starts without a leftover callback.
            fileCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Adds a marker to the user agent and logs load errors after the default handling.
     */
    class WebPageClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val webSettings = view?.settings
            if (webSettings != null) {
                // The contains check stops the marker being appended again on each page start; it
                // is added with no separator, so a string ending "Safari/537.36" becomes
                // "Safari/537.36prilalin".
                if (!webSettings.userAgentString.contains("prilalin")) {
                    webSettings.userAgentString = webSettings.userAgentString + "prilalin"
                    Logger2.error("webView onPageStarted  --> ${view.settings.userAgentString} ")
                }
            }
            super.onPageStarted(view, url, favicon)
        }


        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Logger2.error("webView activity1 出错 ${error.toJson2()}  ${request.toJson2()} ")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Logger2.error("webView activity2 出错 ${errorResponse.toJson2()}  ${request.toJson2()} ")
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Logger2.error("webView activity3 出错 ${error.toJson2()} ")
        }

    }


    class AndroidInterface(private val agent: AgentWeb, private val context: Context) {
        /**
         * Set through the share dialog's callback; while it is true, makeSharePoster returns
         * without opening another dialog.
         */
        var sharing = false
        private val handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun callAndroid(msg: String) {
            // Logs the thread twice, once from the calling bridge thread and once from the main
            // thread through the posted task.
            handler.post {
                logMainThread()
            }
            Logger2.error("Info Thread:" + Thread.currentThread())
        }

        @JavascriptInterface
        fun goLogin(data: String) {
            handler.post {
                jumpToLoginPage()
            }
        }

        @JavascriptInterface
        fun makeSharePoster(data: String) {
            // The check runs on the bridge thread before posting, against the last value the
            // dialog reported.
            if (sharing) return
            handler.post {
                showSharePosterDialog(data)
            }
        }

        fun getContext(): Context { return context }

        /**
         * The flag is set before navigating, so that when this activity resumes after login,
         * onResume either reloads the page or finishes.
         */
        fun jumpToLoginPage() {
            setReloadFlag(true)
            JumpUtils.goLogin(context)
        }

        fun logMainThread() { Logger2.error("Info main Thread:${Thread.currentThread()}") }

        /**
         * Parses the page's JSON into TestShar and offers the choice dialog. Tag 1 shares with
         * type 0, tag 2 with type 1, tag 3 copies shareAgentAddress to the clipboard, and tag 4
         * opens ShareDialog with the same data. Parse errors show a toast.
         */
        private fun showSharePosterDialog(shareData: String) {
            try {
                Logger2.error("分享触发")
                val bean =
                    Gson().fromJson(shareData, TestShar::class.java)
                val shartLayersListBean = bean.data
                SharingModeChooseDialog.show(context, false, { isSharing ->
                    sharing = isSharing
                }) { tag ->
                    when (tag) {
                        1 -> {
                            if (shartLayersListBean != null) {
                                shareWithType(0, shartLayersListBean)
                            }
                        }

                        2 -> {
                            if (shartLayersListBean != null) {
                                shareWithType(1, shartLayersListBean)
                            }
                        }

                        3 -> {
                            shartLayersListBean?.shareAgentAddress?.let {
                                it.copyToClipboard(context)
                            }
                        }

                        4 -> {

                            val webData = bean.data
                            webData?.let { ShareDialog.show(context, it) }
                        }

                    }
                }
            } catch (e: Exception) {
                ToastUtils.show("分享失败")
            }
        }

        /**
         * Passes straight through to shareToPlatform with the same arguments.
         */
        fun shareWithType(shareType: Int, shartLayersListBean: ShareLayersListBean) {
            shareToPlatform(
                shareType,
                shartLayersListBean
            )
        }

        fun shareToPlatform(shareType: Int, shartLayersListBean: ShareLayersListBean) {
            // Builds the share content from the bean's title, description, logo and address.
            // Success is only logged, while errors and cancellation are shown as toasts.
            WeChatManager.INSTANCE.share(
                shareType, ShareBeanFactory.create(
                    shartLayersListBean.shareTitle,
                    shartLayersListBean.shareDesc,
                    shartLayersListBean.shareLogo,
                    shartLayersListBean.shareAgentAddress
                ),
                object : WeChatManager.PayListener {
                    override fun onSuccess() {
                        Logger2.info("分享成功")
                    }

                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                    }

                    override fun onCancel() {
                        ToastUtils.show("取消分享")
                    }
                })
        }

        /**
         * Expects JSON such as {"url": "..."}. An empty argument does nothing. A missing "url" key
         * makes get return null, so asString throws; that exception, like a JSON parse error, is
         * caught and logged.
         */
        @JavascriptInterface
        fun goHuijuAliPay(data: String) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    val parser = JsonParser()
                    val jsonObject = parser.parse(data).asJsonObject
                    val alipayUrl = jsonObject.get("url").asString
                    if (!TextUtils.isEmpty(alipayUrl)) {
                        val uri = Uri.parse(alipayUrl)
                        // 将用于跳转的网址赋值给Uri
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            // With component and selector cleared, the intent is matched only by
                            // its action, data and browsable category.
                            component = null
                            selector = null
                        }
                        // 启动浏览器
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    Logger2.error("goHuijuAliPay 跳转失败: ${e.message}")
                }
            }
        }

        /**
         * Opens goods details only when "id" is present and parses as an Int. For example,
         * {"id":"42"} or {"id":42} opens item 42, because getString turns numbers into strings,
         * while {"id":"abc"} does nothing.
         */
        @JavascriptInterface
        fun goProductDetail(data: String) {
            try {
                // 解析JSON字符串
                val jsonObject = JSONObject(data)

                // 检查JSON对象中是否包含"id"键
                if (jsonObject.has("id")) {
                    // 获取id值
                    val id = jsonObject.getString("id")
                    val number = id.toIntOrNull()
                    number?.let { id1 ->
                        // 使用id值
                        Logger2.info("web详情跳转  " + number)
                        // 调用跳转到详情的方法或函数
                        JumpUtils.goGoodsDetails(context, id1)
                    }
                }
            } catch (e: Exception) {
                // 处理可能的JSON解析错误
                Logger2.error("goProductDetail JSON 解析失败: ${e.message}")
            }
        }
    }

    override fun onPause() {
        // The WebView is paused before the activity's own pause handling.
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    /**
     * The flag is cleared before acting on it, so each request causes at most one reload. A
     * logged-in user gets the target URL reloaded; otherwise the activity closes.
     */
    override fun onResume() {
        agentWeb?.let { agent ->
            agent.getWebLifeCycle().onResume()
            if (reloadOnResume) {
                reloadOnResume = false
                if (LocalStorageManager.isLoggedIn()) {
                    Logger2.error("webView 重新加载 ")
                    agent.getUrlLoader().loadUrl(UrlUtils.formatUrl(targetUrl))
                } else {
                    finish()
                }
            }
        }
        super.onResume()
    }


    override fun onDestroy() {
        // The web view's destroy handling runs before the activity's.
        agentWeb?.getWebLifeCycle()?.onDestroy()
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, for example to go back in web history, and the activity's
        // default handling runs only if AgentWeb declines it.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) return true
        return super.onKeyDown(keyCode, event)
    }


    companion object {
        /**
         * Request code that links the file picker launch to its result in onActivityResult.
         */
        private const val REQUEST_FILE_CHOOSER = 4097

        /**
         * Stored in the companion, so one value is shared by every instance of this activity and
         * read by whichever one resumes next.
         */
        private var reloadOnResume = false

        /** False while the page shows inside WebViewFragment rather than in this activity. */
        var standalone = true

        fun setReloadFlag(yes: Boolean) {
            reloadOnResume = yes
        }
    }

}
