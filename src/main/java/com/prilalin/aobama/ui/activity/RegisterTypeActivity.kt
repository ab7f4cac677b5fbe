/*
 * Registration chooser screen with two paths, both gated by an agreement checkbox. The checkbox is
 * the selected flag of the iv_tips image. The WeChat path hands control back to the caller with
 * Const.RESULT_WECHAT_LOGIN. The phone path opens the register screen. When a result later arrives
 * with request code Const.INTENT_TO_REGISTER and RESULT_OK, this screen passes RESULT_OK on to its
 * own caller and closes. The two links below open the registration and privacy agreements through
 * AppLinkHelper, with no check required.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.view.widget.PrimaryButtonView

class RegisterTypeActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int {
        return R.layout.activity_register_type
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        // No login happens here: the starting activity receives RESULT_WECHAT_LOGIN and must run
        // the WeChat flow itself.
        findViewById<FrameLayout>(R.id.fl_wechat_register).setOnClickListener {
            if (checkAgree()) {
                setResult(Const.RESULT_WECHAT_LOGIN)
                finish()
            }
        }
        findViewById<PrimaryButtonView>(R.id.tv_phone_register).setOnClickListener {
            if (checkAgree()) {
                UIHelper.gotoRegisterActivity(this, 1)
            }
        }
        // Each tap flips the selected flag, so tapping twice clears consent again. This flag is
        // the only agreement state that checkAgree reads.
        findViewById<ImageView>(R.id.iv_tips).setOnClickListener {
            findViewById<ImageView>(R.id.iv_tips).isSelected =
                    !findViewById<ImageView>(R.id.iv_tips).isSelected
        }
        findViewById<TextView>(R.id.tv_user_rule).setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.registerAgreement)
        }
        findViewById<TextView>(R.id.tv_privacy_rule).setOnClickListener {
            AppLinkHelper.getInstance().receiveAppLink(this, WebStatics.privacyAgreement)
        }
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this@RegisterTypeActivity, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setTitle("注册")
    }

    /**
     * Returns true only while the box is selected. Otherwise it shows a failure toast and returns
     * false, so neither registration path does anything.
     */
    private fun checkAgree(): Boolean {
        if (findViewById<ImageView>(R.id.iv_tips).isSelected) {
            return true
        } else {
            toastFail(this, "请先勾选同意用户协议和隐私政策")
        }
        return false
    }

    /**
     * Success moves outward: a finished registration closes this chooser with RESULT_OK. Any other
     * request code or result code leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.INTENT_TO_REGISTER
                && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
