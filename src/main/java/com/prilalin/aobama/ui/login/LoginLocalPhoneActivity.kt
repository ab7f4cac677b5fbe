/*
 * Login screen that offers other ways in, with no state of its own: each control either finishes
 * the screen, opens another login screen or shows the auth-code dialog. The "other mobile" and
 * "SMS code" links both open the same auth-code message screen, and only those two links are
 * throttled against repeated taps.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.AuthCodeDialog
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_login_local_phone.*

class LoginLocalPhoneActivity : BaseViewActivity() {

    companion object {
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginLocalPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        // Makes the status bar transparent and pads rl_title so the title sits below it.
        ImmersionBar.with(this).titleBar(rl_title, false)
            .transparentBar().init()
        iv_back.setOnClickListener { finish() }

        tv_login_password.setOnClickListener {
            LoginPasswordActivity.goToThisActivity(currentActivity)
        }
        btn_change_phone.setOnClickListener {
            // setCancelable(true) lets the user dismiss the auth-code dialog without finishing it.
            AuthCodeDialog.Builder(currentActivity)
                .setCancelable(true)
                .show()
        }

        // Only the first tap in each one-second window starts the activity, so a quick double tap
        // does not stack two copies.
        tv_other_mobile_login.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LoginPhoneAuthCodeMessageActivity.goToThisActivity(currentActivity)
            }
        tv_sms_code_login.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                LoginPhoneAuthCodeMessageActivity.goToThisActivity(currentActivity)
            }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_local_phone
    }
}
