/*
 * Collects the new password as the second step of either registration or password reset, chosen by
 * the same "type" values that RegisterActivity defines. The phone, code and mobilePrefix extras
 * come from the intent. submit sends one request body through the remote account repository and,
 * on success, sets RESULT_OK and finishes.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.addGuard
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.ToolBarManager

import kotlinx.android.synthetic.main.activity_register_next.*

class RegisterNextActivity : BaseViewActivity() {

    private var type: Int = 0
    private var mobilePrefix: String = ""

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        // A missing prefix falls back to an empty string, so the request body always has a value
        // for it.
        mobilePrefix = intent.getStringExtra("mobilePrefix") ?: ""
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        tv_phone.text = intent.getStringExtra("phone")
        // The button label and the toolbar title both follow type; any value other than
        // TYPE_REGISTER is treated as password reset.
        tv_register.text = if (type == RegisterActivity.TYPE_REGISTER) "注册并登录" else "完成"
        tv_register.addGuard(edt_password)
        edt_password.bindHighLightView(view_password_line)

        tv_register.setOnClickListener {
            submit()
        }
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(getCurrentActivity(), R.color.white)
        ToolBarManager.with(this, contentView)
            .setBackgroundColor(R.color.colorPrimary).setNavigationIcon(R.drawable.toolbar_arrow_back_black).setTitle(if (type == RegisterActivity.TYPE_REGISTER) "新用户注册" else "忘记密码")
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_register_next
    }

    private fun submit() {
        if (type == RegisterActivity.TYPE_REGISTER) {
            register()
        } else {
            forgetPwd()
        }
    }

    private fun register() {
        // Only the password and prefix are sent here; the phone number is not part of this body.
        val body = RequestBodyHelper().addRaw("password", edt_password.getTextStr())
            .addRaw("mobilePrefix", mobilePrefix)
            .builder()
        RepositoryFactory.remote().account().registerStep2(body).subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                toastSuccess(this@RegisterNextActivity, "注册成功")
                // RESULT_OK is set before finish so the caller receives it, and the main screen is
                // opened before this one closes.
                setResult(Activity.RESULT_OK)
                UIHelper.gotoMainActivity(this@RegisterNextActivity)
                finish()
                return true
            }
        })
    }

    private fun forgetPwd() {
        // The phone and code extras must be present, because the !! assertions throw if either is
        // null.
        val body = RequestBodyHelper()
            .addRaw("mobile", intent.getStringExtra("phone")!!)
            .addRaw("code", intent.getStringExtra("code")!!)
            .addRaw("password", edt_password.getTextStr())
            .addRaw("mobilePrefix", mobilePrefix)
            .builder()
        RepositoryFactory.remote().account().forgetPwdStep2(body).subscribe(object : OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                toastSuccess(this@RegisterNextActivity, "修改密码成功")
                // Unlike register, this does not open the main screen. The caller receives
                // RESULT_OK, which RegisterActivity uses to close itself.
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }
        })
    }
}
