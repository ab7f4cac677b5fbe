/*
 * Confirms a successful bind and sends the user to the main screen, either automatically after a
 * three-second countdown or at once through its button. A single CountDownTimer links the two
 * paths. The button cancels the timer before it navigates, so onFinish does not open the main
 * screen again, and onDestroy cancels it when the screen is left another way. System back is
 * swallowed, so leaving is only possible through the back icon, the button or the timer.
 */
package com.prilalin.aobama.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.jakewharton.rxbinding3.view.clicks

import kotlinx.android.synthetic.main.activity_wechat_result_bind_success.*

class LoginWechatResultBindSuccessActivity : BaseViewActivity() {

    companion object {
        fun goToThisActivity(context: Context) {
            context.startActivity(Intent().apply {
                setClass(context, LoginWechatResultBindSuccessActivity::class.java)
            })
        }
    }

    // Created in ensureUi and cancelled both by the button and by onDestroy.
    private var countDownTimer: CountDownTimer? = null

    //=========================================================================
    // Over Functions
    //=========================================================================

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)

        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)

        ensureUi()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_wechat_result_bind_success
    }

    // Not calling super means the system back action never finishes this activity.
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    //=========================================================================
    // Functions of Ui Related
    //=========================================================================

    private fun ensureUi() {
        // The timer runs 3000 ms and ticks every 1000 ms. The label shows millisUntilFinished /
        // 1000 with integer division, so a tick arriving at 2998 ms displays 2.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                UIHelper.gotoMainActivity(currentActivity)

                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_time.text = "${millisUntilFinished / 1000} 秒后自定跳转"
            }
        }
        countDownTimer?.start()

        iv_back.setOnClickListener { finish() }

        btn_go_to_main.clicks()
                .throttleFirst(1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribe {
                    // The timer is cancelled first so that its onFinish cannot open the main
                    // screen a second time.
                    countDownTimer?.cancel()
                    UIHelper.gotoMainActivity(currentActivity)
                    finish()
                }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Covers leaving through iv_back, where the timer would otherwise still fire onFinish and
        // open the main screen.
        countDownTimer?.cancel()
    }

}
