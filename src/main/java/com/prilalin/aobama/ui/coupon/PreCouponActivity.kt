/*
 * Lets the user buy a presale coupon, which arrives as a serializable intent extra. The screen
 * shows the coupon's title, scope and price, and a pair of radio rows picks WeChat Pay or Alipay.
 * Tapping pay creates an order on the server, whose JSON reply supplies the order number and the
 * parameters for the chosen payment SDK. The payment outcome comes back through EventBus, so the
 * activity registers in onCreate and unregisters in onDestroy. A paid result triggers an order
 * status query, which opens the success or failure screen and closes this one.
 */
package com.prilalin.aobama.ui.coupon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.convertToWechatPayB
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.StringUtils
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.CouponItemModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.origin.ToolBarManager
import es.dmoral.toasty.Toasty
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PreCouponActivity : BaseViewActivity() {

	companion object {
		fun goToTHisActivity(context: Context, couponItemModel: CouponItemModel) {
			val intent = Intent()
			// The new-task flag lets callers start this screen from a non-activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.putExtra("intent_extra_object", couponItemModel)
			intent.setClass(context, PreCouponActivity::class.java)
			context.startActivity(intent)
		}
	}

	private var couponItem: CouponItemModel? = null
	/**
	 * Sent as from when the order is created and read by ensureUi to draw the initial radio state;
	 * only the two click handlers change it.
	 */
	private var patType = 5 //支付宝 1：微信  5：支付宝

	/**
	 * Filled from the order creation reply and used by onPayCallBack for the status query; while
	 * it is empty, no status query is made.
	 */
	private var orderNo: String = ""
	private var orderId: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		EventBus.getDefault().register(this)
	}

	override fun beforeViewAttach(savedInstanceState: Bundle?) {
		super.beforeViewAttach(savedInstanceState)
		// Precondition: the extra must be present, because the non-null cast fails otherwise.
		couponItem = intent.getSerializableExtra("intent_extra_object") as CouponItemModel
	}

	override fun afterViewAttach(savedInstanceState: Bundle?) {
		super.afterViewAttach(savedInstanceState)
		initToolBar()
	}

	override fun getLayoutResID(): Int {
		return R.layout.activity_pre_coupon
	}

	private fun initToolBar() {
		StatusBarCenter.setColor(currentActivity as Activity, R.color.white)
		ToolBarManager.with(this, getContentView())
			.setBackgroundColor(R.color.colorPrimary)
			.setNavigationIcon(R.drawable.toolbar_arrow_back_black)
			.setTitle("预售优惠券")
		ensureUi()
	}

	@SuppressLint("CheckResult")
	private fun ensureUi() {
		if (patType == 1) {
			findViewById<ImageView>(R.id.iv_wechat_select).setImageResource(R.drawable.pre_coupon_radio_selected)
			findViewById<ImageView>(R.id.iv_zhifubao_select).setImageResource(R.drawable.pre_coupon_radio_normal)
		} else {
			findViewById<ImageView>(R.id.iv_wechat_select).setImageResource(R.drawable.pre_coupon_radio_normal)
			findViewById<ImageView>(R.id.iv_zhifubao_select).setImageResource(R.drawable.pre_coupon_radio_selected)
		}

		// throttleFirst keeps only the first click in each one-second window, so rapid taps do not
		// run the handler again.
		findViewById<ConstraintLayout>(R.id.cl_wechat).clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				findViewById<ImageView>(R.id.iv_wechat_select).setImageResource(R.drawable.pre_coupon_radio_selected)
				findViewById<ImageView>(R.id.iv_zhifubao_select).setImageResource(R.drawable.pre_coupon_radio_normal)
				patType = 1
			}

		findViewById<ConstraintLayout>(R.id.cl_zhifubao).clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				findViewById<ImageView>(R.id.iv_wechat_select).setImageResource(R.drawable.pre_coupon_radio_normal)
				findViewById<ImageView>(R.id.iv_zhifubao_select).setImageResource(R.drawable.pre_coupon_radio_selected)
				patType = 5
			}

		couponItem?.let {
			if (!TextUtils.isEmpty(couponItem!!.title)) {
				findViewById<TextView>(R.id.tv_coupon_price).text = couponItem!!.title
			}

			if (!TextUtils.isEmpty(couponItem!!.useScope)) {
				findViewById<TextView>(R.id.tv_pre_coupon_description).text = couponItem!!.useScope
			}

			if (couponItem!!.price != null) {
				findViewById<Button>(R.id.btn_pay).text = "合计\u00a5${StringUtils.subZeroAndDot(couponItem!!.price.toString())}元 去支付"
			}

		}

		findViewById<Button>(R.id.btn_pay).clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				// saleId and id must be non-null here; the value of patType at the moment of the
				// tap decides the payment channel.
				if (couponItem != null) doCouponSaleOrderCreate(couponItem!!.saleId!!, couponItem!!.id!!, patType)
			}
	}

	@SuppressLint("CheckResult")
	private fun doCouponSaleOrderCreate(saleId: Int, couponId: Int, from: Int) {
		val body = RequestBodyHelper().addRaw("saleId", saleId).addRaw("couponId", couponId)
			.addRaw("from", from).builder()
		// Only onSucceedWithRep is overridden, so a failed request is handled by OnRequestObserver
		// itself and pay is not called.
		RepositoryFactory.remote().index()
			.getCouponSaleOrderCreate(body)
			.subscribe(object : OnRequestObserver<String>() {
				override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
					pay(result)
					return true
				}
			})
	}

	/**
	 * 去支付
	 *
	 * @param paymentResult 支付参数
	 */
	private fun pay(paymentResult: NormalResponseB<String>) {
		// data must hold a JSON object; orderNo and orderId are overwritten only when their keys
		// are present, so a reply without them keeps the earlier values.
		val jsonObject = JSONObject(paymentResult.data!!)
		if (jsonObject.has("orderNo")) orderNo = jsonObject.getString("orderNo")
		if (jsonObject.has("orderId")) orderId = jsonObject.getString("orderId")

		// Status 11 converts the whole data string for WeChat Pay, status 16 passes its payInfo
		// field to Alipay, and any other status starts no payment.
		if (paymentResult.status == "11") {
			PaymentCenter.requestPayForWechat(paymentResult.data!!.convertToWechatPayB())
		} else if (paymentResult.status == "16") {
			PaymentCenter.requestPayForAlipay(this, jsonObject.getString("payInfo"))
		}
	}

	/**
	 * 支付回调
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPayCallBack(event: PayResultEventB) {
		// Results 1 and 2 both lead to a server-side status check, 3 shows a cancellation toast,
		// and any other value does nothing.
		when (event.payResult) {
			1, 2 -> {
				if (!orderNo.isNullOrEmpty()) doCouponOrderStatus(orderNo)
			}
			3 -> {
				showToastFail("付款取消")
			}
		}
	}

	@SuppressLint("CheckResult")
	private fun doCouponOrderStatus(orderNo: String) {
		RepositoryFactory.remote().index()
			.getCouponOrderStatus(orderNo)
			.subscribe(object : OnRequestObserver<String>() {
				override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
					// Status 1 opens the success screen and anything else opens the failure
					// screen; both branches finish this activity so it leaves the back stack.
					if(result.status == "1") {
						PreCouponPaySucceedtActivity.goToThisActivity(currentActivity as Context)
						this@PreCouponActivity.finish()
					} else {
						PreCouponPayFailActivity.goToThisActivity(currentActivity as Context)
						this@PreCouponActivity.finish()
					}
					return true
				}

				override fun onFailure(code: String, result: NormalResponseB<String>): Boolean {
					// info must be non-null on failure, because it is dereferenced for the toast.
					Toasty.normal(appDataContext, result.info!!).show()
					return true
				}
			})
	}

	override fun onDestroy() {
		super.onDestroy()
		// Pairs with the register call in onCreate, so the event bus keeps no reference to a
		// destroyed activity.
		EventBus.getDefault().unregister(this)
	}
}
