/*
 * A bottom popup shows agreement HTML in a web view inside a scroll view. Its confirm button
 * counts only once a 6-second countdown has ended and the content has been scrolled to its end.
 * The show method stores the instance in current. Its popup callback resumes the web view on show,
 * and on dismiss destroys the web view and cancels the timer. onCreate builds the web view, loads
 * a page, starts the timer and listens for scrolls. After the page loads, the content is injected
 * into it. The timer's end and checkScrollEnd each set one flag, and whichever finishes second
 * activates the button.
 */
package com.prilalin.aobama.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogOfflineTrainingAgreementBinding
import com.prilalin.aobama.utils.CountDownTimerUtil
import com.prilalin.aobama.utils.JumpUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.EmptyPopupListener
import unnamed.HtmlUtils
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ScriptInjector
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import com.just.agentweb.WebViewClient

class OfflineTrainingAgreementDialog(
    private var mActivity: Activity,
    private val mContent: String,
    private val block: () -> Unit
) : BottomPopupView(mActivity) {

    /**
     * Set in setupWebView during onCreate and null before that, which is why the callback reaches
     * it through safe calls.
     */
    var webView: AgentWeb? = null
        private set
    /**
     * Set to true only when the countdown finishes.
     */
    private var countdownDone = false
    var countDownTimer: CountDownTimer? = null
        private set
    /**
     * Set to true once by checkScrollEnd and never reset while the dialog lives.
     */
    private var scrolledToBottom = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_offline_training_agreement
    }

    companion object {
        /**
         * Holds the most recently shown dialog so the popup listener can resume its web view on
         * show, and destroy it and cancel the timer on dismiss, after which it is cleared. A later
         * show replaces it.
         */
        private var current: OfflineTrainingAgreementDialog? = null

        fun show(
            activity: Activity,
            content: String,
            block: () -> Unit
        ) {
            // This is assigned before the popup is shown so the callback's onShow and onDismiss
            // can reach this instance.
            current = OfflineTrainingAgreementDialog(activity, content, block)
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true).isRequestFocus(true)
                .enableDrag(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(view: BasePopupView?) {
                        super.onShow(view)
                        current?.webView?.getWebLifeCycle()?.onResume()
                    }

                    override fun onDismiss(view: BasePopupView?) {
                        current?.webView?.getWebLifeCycle()?.onDestroy()
                        current?.countDownTimer?.cancel()
                        // current is cleared only if the dismissed view is the stored one, so a
                        // newer dialog stored by a later show keeps its reference.
                        if (current === view) current = null
                    }
                })
                .asCustom(current).show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DialogOfflineTrainingAgreementBinding.bind(popupImplView)
        setupWebView(binding)
        webView?.let {
            it.getWebCreator().getWebView().apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                setLayerType(View.LAYER_TYPE_NONE, null)
                // The agreement text is not loaded here. onPageFinished injects it once this page
                // has loaded.
                loadUrl("https://m.host.example/hybrid/render.html")
            }
        }

        binding.imgDismiss.setOnClickListener(this::closeDialog)

        SpanTextBuilder.with(binding.tvIntro)
            .append("*").setForegroundColor(Color.parseColor("#FE594D"))
            .append("请确保已浏览《青禾线下训练营服务协议》的全部内容 （滑动页面至最底部才能签署协议）").setForegroundColor(Color.parseColor("#999999"))
            .create()

        // The button uses isActivated rather than isEnabled, so taps still reach confirmAgreement,
        // which shows a hint toast while the button is inactive.
        binding.tvSure.isActivated = false

        countdownDone = false
        // onTick shows remaining whole seconds by integer division, so 4500 left shows 4.
        countDownTimer = CountDownTimerUtil.startCountDown(
            millisInFuture = 6000,
            onTick = {
                binding.tvSure.text = "我已知晓并同意(${it / 1000})"
            }, timeFinish = {
                binding.tvSure.text = "我已知晓并同意"
                countdownDone = true
                if (scrolledToBottom) {
                    binding.tvSure.isActivated = true
                }
            })

        binding.tvSure.setOnClickListener { confirmAgreement(binding, it) }

        binding.mNestedScroll.run {
            // Every scroll change re-runs the end check. It does nothing until the view can no
            // longer scroll down.
            viewTreeObserver.addOnScrollChangedListener {
                checkScrollEnd(binding, this@OfflineTrainingAgreementDialog)
            }
        }
    }

    fun setupWebView(binding: DialogOfflineTrainingAgreementBinding) {
        webView = AgentWeb.with(mActivity)
            .setAgentWebParent(binding.mFrameLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs after every finished page load and injects mContent with its
                    // images scaled through HtmlUtils.
                    ScriptInjector.inject(
                        view!!,
                        HtmlUtils.scaleImagesInHtml(mContent),
                        null,
                        true
                    )
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = request?.url?.toString()?.run {
                    JumpUtils.goWebView(context, this)
                    true
                } == true

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    // This overload takes a plain URL string, loads it in the same web view and
                    // always reports it as handled.
                    url?.let { view!!.loadUrl(it) }
                    return true
                }
            })
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(null)
    }

    private fun closeDialog(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun confirmAgreement(binding: DialogOfflineTrainingAgreementBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        // block runs only while the button is activated, and the dialog is then dismissed.
        // Otherwise a toast asks the user to scroll to the end.
        if (binding.tvSure.isActivated) {
            block()
            dismiss()
        } else {
            ToastUtils.showToast("请滑至页面底部，浏览全部内容")
        }
    }

    // The confirm button is activated only after the countdown has ended and the content was scrolled to its end
    private fun checkScrollEnd(binding: DialogOfflineTrainingAgreementBinding, current: OfflineTrainingAgreementDialog) {
        // canScrollVertically(1) false means nothing is left below. If the content is no taller
        // than the scroll view, it counts as read at once and re-activates the button on every
        // call after the countdown. If it is taller, reaching the bottom activates the button only
        // the first time.
        if (!binding.mNestedScroll.canScrollVertically(1)) {
            if (binding.mNestedScroll.getChildAt(0).height <= binding.mNestedScroll.height) {
                Logger2.log("Scroll  内容未超出屏幕，直接给结果")
                if (!current.scrolledToBottom) current.scrolledToBottom = true
                if (current.countdownDone) binding.tvSure.isActivated = true
            } else {
                Logger2.log("Scroll  表示已经滚动到底部")
                if (!current.scrolledToBottom) {
                    current.scrolledToBottom = true
                    if (current.countdownDone) {
                        binding.tvSure.isActivated = true
                    }
                }
            }
        }
    }
}
