/*
 * Screen that only styles its title bar and closes when the back icon is tapped. It reads no
 * intent extras and holds no state, so goToThisActivity needs only a context.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_login_local_phone_input_verify.*

class LoginLocalPhoneInputVerifyActivity : BaseViewActivity() {

    companion object {
        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginLocalPhoneInputVerifyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }

    private fun ensureUi() {
        // Same title-bar setup as the other login screens: rl_title becomes the title bar under a
        // transparent status bar.
        ImmersionBar.with(this).titleBar(rl_title, false)
            .transparentBar().init()
        iv_back.setOnClickListener { finish() }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_login_local_phone_input_verify
    }
}
