/*
 * Shows a result screen after a coupon purchase, with a styled status bar and toolbar and one
 * button that leads to the user's coupons. Callers open it through goToThisActivity. The base
 * class inflates the layout named by getLayoutResID and then calls afterViewAttach, which wires up
 * the UI.
 */
package com.prilalin.aobama.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.universalib.origin.ToolBarManager
import kotlinx.android.synthetic.main.activity_pre_coupon_pay_success.*
import java.util.concurrent.TimeUnit

class PreCouponPaySucceedtActivity : BaseViewActivity() {

    companion object {

        fun goToThisActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, PreCouponPaySucceedtActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)
        ensureUi()
    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_pre_coupon_pay_success
    }

    private fun ensureUi() {
        StatusBarCenter.setColor(currentActivity, R.color.white)
        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("购买结果")

        //查看优惠券
        btn_look_coupon.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // throttleFirst lets only the first click in each one-second window through, so a
            // double tap opens the coupon list once. Finishing afterwards keeps back navigation
            // from returning to this result page.
            UIHelper.gotoMyCouponActivity(currentActivity)
            finish()
        }
    }
}
