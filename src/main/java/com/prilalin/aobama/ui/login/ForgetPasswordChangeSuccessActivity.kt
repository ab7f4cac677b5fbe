/*
 * Shows the result screen after a password reset and leads the user back to password login with
 * the same phone number. The number arrives in the "intent_extra_phone" extra written by
 * goToThisActivity. It is read in beforeViewAttach and passed on when the login button is tapped.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_password_chagne_success.*

class ForgetPasswordChangeSuccessActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int = R.layout.activity_password_chagne_success

    private var mPhone: String? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        // Read before the view attaches, so the click handler set up in ensureUi can use it.
        mPhone = intent.getStringExtra("intent_extra_phone")
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        StatusBarCenter.setColor(this.currentActivity, R.color.color_f9f9f9)
        ensureUi()
    }


    private fun ensureUi() {
        iv_back.setOnClickListener { finish() }
        btn_login.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Finishing right after launching login keeps this screen off the back stack.
            LoginPasswordActivity.goToThisActivity(currentActivity as Context, mPhone!!)
            finish()
        }
    }

    companion object {
        fun goToThisActivity(context: Context, phone: String) {
            val intent = Intent()
            intent.putExtra("intent_extra_phone", phone)
            intent.setClass(context, ForgetPasswordChangeSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }
}
