/*
 * Confirms a VIP or partner purchase. Intent extras select the item, an order summary is fetched
 * and shown, and the pay button submits the order. The order response's number opens a cashier web
 * page. A later PayResultEventB, delivered on the main thread, leads to the matching success
 * screen or a failure toast. type, bskuId and isGift are read once in beforeViewAttach and reused
 * by both requests and by paySuccess, while orderNo is filled from the order response.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.convertToWechatPayB
import com.prilalin.aobama.origin.view.BaseEventActivity
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.VipConfirmOrderB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class VipConfirmOrderActivity : BaseEventActivity() {

    /**
     * Intent extras default to 0 when absent. In paySuccess, type 1 selects the VIP success page
     * and any other value selects the partner page.
     */
    private var type = 0
    private var bskuId = 0
    private var isGift = 0
    private var currentPayType = 0
    /**
     * Order number from the latest order response. It stays empty until a response contains
     * orderNo, then goes to the cashier page and the success screens.
     */
    private var orderNo = ""

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        bskuId = intent.getIntExtra("bskuId", 0)
        isGift = intent.getIntExtra("isGift", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("确认订单")
        getVipConfirmOrderData()
    }

    /**
     * Fetches the summary for the current type and bskuId; the view is filled only when the
     * request succeeds.
     */
    private fun getVipConfirmOrderData() {
        RepositoryFactory.remote().course().getVipConfirmOrderData(type, bskuId)
            .subscribe(object : OnRequestObserver<VipConfirmOrderB>(this) {
                override fun onSucceed(result: VipConfirmOrderB?): Boolean {
                    // A null result throws here, as does a null sku inside initView.
                    initView(result!!)
                    return true
                }
            })
    }

    private fun initView(result: VipConfirmOrderB) {
        val ivCardImage = findViewById<ImageView>(R.id.iv_card_image)
        val sku = result.sku!!
        ivCardImage.loadUrl(sku.cardImg)

        val tvCardName = findViewById<TextView>(R.id.tv_card_name)
        tvCardName.text = sku.name

        val tvCardPrice = findViewById<TextView>(R.id.tv_card_price)
        tvCardPrice.text = sku.realPrice

        val tvTotalPrice = findViewById<TextView>(R.id.tv_total_price)
        // Only the total uses the original price, formatted by toPriceTypeStr. The card price, the
        // final price and the sum below all show realPrice as received.
        tvTotalPrice.text = "￥${sku.price.toPriceTypeStr()}"

        // The discount row appears only for a non-empty discountAmount; otherwise it keeps the
        // visibility set in the layout.
        if (sku.discountAmount != "") {
            val flDiscountPrice = findViewById<FrameLayout>(R.id.fl_discount_price)
            flDiscountPrice.visible()
            val tvDiscountPrice = findViewById<TextView>(R.id.tv_discount_price)
            tvDiscountPrice.text = "￥${sku.discountAmount}"
        }

        val tvFinalPrice = findViewById<TextView>(R.id.tv_final_price)
        tvFinalPrice.text = "￥${sku.realPrice}"

        val tvPayPrice = findViewById<TextView>(R.id.tv_pay_price)
        tvPayPrice.text = SpannableStringBuilder("合计")
            .appendColorSpan("￥${sku.realPrice}", color = 0xFFDC4C52.toInt())

        val toPay = findViewById<PrimaryButtonView>(R.id.tv_to_pay)
        toPay.setOnClickListener {
            toPay(result)
        }
    }

    private fun showPayTypeDialog() {
        val dialog = MenuDialog()
        dialog.transmitMenu("选择支付方式", arrayListOf("微信支付", "支付宝支付"))
        dialog.setOnMenuClickV2 { payTypeName ->
            when (payTypeName) {
                "微信支付" -> {
                    changePayType(payTypeName, 0)
                }

                "支付宝支付" -> {
                    changePayType(payTypeName, 1)
                }
            }
        }
        dialog.show(this)
    }

    private fun changePayType(payTypeName: String, payType: Int) {
        val view = findViewById<TextView>(R.id.tv_pay_type)
        view.text = payTypeName
        currentPayType = payType
    }

    private fun toPay(result: VipConfirmOrderB) {
        // The order request sends the type, item id and gift flag from the Intent, plus an empty
        // pid and a fixed from value of 99.
        val body = RequestBodyHelper().addRaw("type", type)
            .addRaw("bskuId", bskuId)
            .addRaw("pid", "")
            .addRaw("gift", isGift)
            .addRaw("from", 99)
            .builder()
        RepositoryFactory.remote().course().payForVip(body)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    val json = JSONObject(result.data)
                    // Nothing happens when the response lacks orderNo. Otherwise the number is
                    // kept for the success screens, and the cashier page opens with it.
                    if (json.has("orderNo")) {
                        orderNo = json.getString("orderNo")
                        UIHelper.gotoVipIntroActivity(
                            currentActivity, 3,
                            WebStatics.getCashier(orderNo), "收银台"
                        )
                    }
                    return true
                }
            })
    }

    private fun pay(paymentResult: NormalResponseB<String>) {
        val json = JSONObject(paymentResult.data!!)
        if (json.has("orderNo")) {
            orderNo = json.getString("orderNo")
        }

        if (paymentResult.status == "11") {
            val wechatPayB = paymentResult.data!!.convertToWechatPayB()
            PaymentCenter.requestPayForWechat(wechatPayB)
        } else if (paymentResult.status == "16") {
            PaymentCenter.requestPayForAlipay(this, json.getString("payInfo"))
        } else {
            paySuccess()
        }
    }

    private fun paySuccess() {
        // The success screen depends on type and uses the orderNo stored earlier; finish() then
        // removes this screen.
        if (type == 1) {
            UIHelper.gotoVipPaySuccessActivity(this, orderNo, isGift)
        } else {
            UIHelper.gotoPartnerBuySuccessActivity(this, orderNo)
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallBack(event: PayResultEventB) {
        // 1 means paid, 2 failed and 3 cancelled; any other value is ignored and leaves the screen
        // unchanged.
        when (event.payResult) {
            1 -> {
                paySuccess()
            }

            2 -> {
                showToastFail("付款失败")
            }

            3 -> {
                showToastFail("付款取消")
            }
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_vip_confirm_order
    }
}
