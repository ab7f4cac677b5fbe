/*
 * Shows the purchase result screen that PreCouponActivity opens when the order status is not 1.
 * Once the view is attached, it sets the status bar and toolbar, and its back button only closes
 * the screen.
 */
package com.prilalin.aobama.ui.coupon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.universalib.origin.ToolBarManager
import java.util.concurrent.TimeUnit

class PreCouponPayFailActivity : BaseViewActivity() {

	companion object {
		fun goToThisActivity(context: Context) {
			val intent = Intent()
			intent.setClass(context, PreCouponPayFailActivity::class.java)
			context.startActivity(intent)
		}
	}

	override fun afterViewAttach(savedInstanceState: Bundle?) {
		super.afterViewAttach(savedInstanceState)
		ensureUi()
	}

	override fun getLayoutResID(): Int {
		return R.layout.activity_pre_coupon_pay_fail
	}

	@SuppressLint("CheckResult")
	private fun ensureUi() {
		StatusBarCenter.setColor(currentActivity as Activity, R.color.white)
		ToolBarManager.with(this, getContentView())
			.setBackgroundColor(R.color.colorPrimary)
			.setNavigationIcon(R.drawable.toolbar_arrow_back_black)
			.setTitle("购买结果")

		// Clicks are throttled to one per second; because PreCouponActivity has already finished
		// itself, finishing here returns to the screen that came before it.
		findViewById<Button>(R.id.btn_back).clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				finish()
			}
	}
}
