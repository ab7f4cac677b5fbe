/*
 * Shows a centered popup asking the user to accept the agreements before login, and reports every
 * tap as an integer code through clickType. The agree and disagree buttons report their code and
 * then close the popup. The three agreement links in the text only report theirs and leave it
 * open. PolicyDialog, returned by the companion's invoke, wraps show and turns the codes into
 * listener calls.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.SpanTextBuilder
import unnamed.singleClick

/**
 * 登录前要求用户阅读并同意协议的弹窗
 * clickType：1 同意，2 不同意，3 用户服务协议，4 隐私政策，5 内容平台协议
 **/
class UserPrivacyPolicyDialog(context: Context, var clickType: (Int) -> Unit) :
    CenterPopupView(context) {

    companion object {
        /**
         * Returns the popup so the caller can close it later; PolicyDialog keeps it for its own
         * dismiss.
         */
        fun show(context: Context, clickType: (Int) -> Unit): BasePopupView {
            return XPopup.Builder(context)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .isViewMode(true)
                .isRequestFocus(true)
                .asCustom(UserPrivacyPolicyDialog(context, clickType))
                .show()
        }

        /** The older screens' form: UserPrivacyPolicyDialog(), then show(context) and setONPolicyListener. */
        operator fun invoke() = PolicyDialog()
    }

    interface OnPrivacyPolicyListener {
        fun btnAgree()
        fun btnDisagree()
        fun btnRegister()
        fun btnPrivacy()
        fun btnSubsidiary()
        fun btnInformation()
    }

    /** Hands the codes 1 to 4 on to the listener; the content platform link (5) has no method there. */
    class PolicyDialog {
        /**
         * Read only when a code arrives, so the listener may be set before or after show; with
         * none set, taps are dropped.
         */
        private var listener: OnPrivacyPolicyListener? = null
        /**
         * Null until show runs, so dismiss before that does nothing; a second show replaces it,
         * and dismiss then closes only the newest popup.
         */
        private var popup: BasePopupView? = null

        fun show(context: Context) {
            popup = UserPrivacyPolicyDialog.show(context) { code ->
                when (code) {
                    1 -> listener?.btnAgree()
                    2 -> listener?.btnDisagree()
                    3 -> listener?.btnRegister()
                    4 -> listener?.btnPrivacy()
                }
            }
        }

        fun setONPolicyListener(listener: OnPrivacyPolicyListener) {
            this.listener = listener
        }

        fun dismiss() {
            popup?.dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        val tvContent = findViewById<TextView>(R.id.tvContent)
        val btnAgree = findViewById<View>(R.id.btn_agree)
        // The code is reported before dismiss, so the callback runs while the popup is still on
        // screen.
        btnAgree.singleClick {
            clickType.invoke(1)
            dismiss()
        }
        val btnDisagree = findViewById<View>(R.id.btn_disagree)
        btnDisagree.singleClick {
            clickType.invoke(2)
            dismiss()
        }
        // Joins the lead text, three blue links and a grey joining word; each link's click span
        // reports its own code without closing the popup.
        SpanTextBuilder.with(tvContent)
            .append("为保障您的个人信息安全，使用登录功能需要您先阅读并同意")
            .append("《用户服务协议》")
            .setForegroundColor(resources.getColor(R.color.color_0D62FE))
            .setClickSpan { onUserAgreementClick(this, it) }
            .append("《隐私政策》")
            .setForegroundColor(resources.getColor(R.color.color_0D62FE))
            .setClickSpan { onPrivacyPolicyClick(this, it) }
            .append("及")
            .setForegroundColor(resources.getColor(R.color.color_666666))
            .append("《内容平台协议》")
            .setForegroundColor(resources.getColor(R.color.color_0D62FE))
            .setClickSpan { onContentPlatformClick(this, it) }
            .create()
    }

    private fun onUserAgreementClick(dialog: UserPrivacyPolicyDialog, view: View) {
        dialog.clickType.invoke(3)
    }

    private fun onPrivacyPolicyClick(dialog: UserPrivacyPolicyDialog, view: View) {
        dialog.clickType.invoke(4)
    }

    private fun onContentPlatformClick(dialog: UserPrivacyPolicyDialog, view: View) {
        dialog.clickType.invoke(5)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_privacy_policy
    }
}
