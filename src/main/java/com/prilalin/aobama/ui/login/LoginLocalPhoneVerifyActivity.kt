/*
 * Shows a phone-verify screen from its own layout, with the title bar laid under a transparent
 * system bar and a back icon that closes the screen. Other screens open it through the companion
 * starter, which passes no extras.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.gyf.immersionbar.ImmersionBar

class LoginLocalPhoneVerifyActivity : BaseViewActivity() {
    companion object {
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginLocalPhoneVerifyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_local_phone_verify
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)

        // This runs after the base class has attached the layout, because the lookups by id need
        // the inflated views.
        ensureUi()
    }

    private fun ensureUi() {
        ImmersionBar.with(this)
                .titleBar(findViewById<RelativeLayout>(R.id.rl_title), false)
                .transparentBar()
                .init()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
