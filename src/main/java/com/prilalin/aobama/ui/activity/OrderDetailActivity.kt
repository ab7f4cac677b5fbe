/*
 * Shows one order's details and lets the user pay for it or delete it. The order id from the
 * launch intent is passed to the presenter, and setOrderDetail then redraws everything from the
 * order and customer-service data it receives: products, amounts, times, group-buy state, address,
 * gifts, group QR code, a status banner, and for unpaid orders a countdown and pay button. A
 * payment goes through pay(), which hands off to WeChat or Alipay or treats the order as paid.
 * Each success path reloads the order, so setOrderDetail runs again. orderId, countDownTimer and
 * orderNo are the state shared across these calls.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshOrderListEventB
import com.prilalin.aobama.ktx.convertToWechatPayB
import com.prilalin.aobama.origin.view.MVPEventActivity
import com.prilalin.aobama.ui.activity.presenter.OrderDetailPresenter
import com.prilalin.aobama.ui.dialog.TwoBtnDialog
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.pelvovel.repository.bean.response.MyServiceInfoB
import com.pelvovel.repository.bean.response.OrderDetailB
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_08
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import com.pelvovel.universalib.utils.EventBusPro
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.pelvovel.universalib.ktx.addMiddleLine

class OrderDetailActivity: MVPEventActivity<OrderDetailActivity, OrderDetailPresenter>() {

    override fun getLayoutResID() = R.layout.activity_order_detail

    /**
     * 接收到的参数
     */
    private var orderId = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Falls back to 0 when the intent has no orderId extra; this one id is then used for
        // loading, deleting and paying.
        orderId = intent.getIntExtra("orderId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("订单详情")
        // paySuccess makes this same call again, so rendering must cope with running more than
        // once.
        mPresenter.getOrderDetail(orderId)
    }

    /**
     * 设置订单详情
     */
    fun setOrderDetail(result: OrderDetailB, myService: MyServiceInfoB) {
        // Cancelled first because this method runs again after a payment reload; without it an old
        // timer would keep writing into tv_count_down next to a new one.
        countDownTimer?.cancel()
        // Assumes result.orderInfo is present, as the !! here and below require.
        initCommonView(result.orderInfo!!)

        // Any status outside 0 to 4 leaves the status banner as the layout defines it and the pay
        // button hidden.
        findViewById<PrimaryButtonView>(R.id.tv_to_pay).gone()
        // Only status 0 makes the pay button visible again and starts a countdown.
        when (result.orderInfo!!.orderStatus) {
            0 -> initUnpayView(result.orderInfo!!) //待支付
            1 -> initOverTimeView() //交易过期
            2 -> initFinishView() //完成
            3 -> initFinishAndAllRefund() //完成并全部退款
            4 -> initFinishAndPartRefund() //完成并部分退款
        }
        initService(myService)
    }

    /**
     * 基础部分
     */
    private var countDownTimer: CountDownTimer? = null
    private fun initCommonView(orderInfo: OrderDetailB.OrderInfoBean) {
        /*1、初始化商品信息*/
        findViewById<LinearLayout>(R.id.ll_product_list).removeAllViews()
        // The list is cleared first so a rerender replaces the items instead of appending to them;
        // a null productList leaves it empty.
        orderInfo.productList?.forEach {
            findViewById<LinearLayout>(R.id.ll_product_list).addView(buildProductItem(it))
        }

        /*2、初始化支付信息*/
        findViewById<TextView>(R.id.tv_total_price).text = "￥${orderInfo.originalAmount.toPriceTypeStr()}"
        findViewById<TextView>(R.id.tv_final_price).text = "￥${orderInfo.payAmount.toPriceTypeStr()}"

        findViewById<TextView>(R.id.tv_order_no).text = "订单编号  ${orderInfo.orderNo}"
        findViewById<TextView>(R.id.tv_create_time).text = "创建时间 ${orderInfo.createTime.second2TimeFormat(DATE_FORMAT_TYPE_08)}"
        // A payTime of 0 marks the order as unpaid; otherwise payTime fills both the pay line and
        // the completion line.
        if (orderInfo.payTime == 0L) {
            findViewById<TextView>(R.id.tv_pay_time).text = "付款时间 尚未付款"
            findViewById<TextView>(R.id.tv_complete_time).text = "成交时间 尚未成交"
        } else {
            findViewById<TextView>(R.id.tv_pay_time).text = "付款时间 ${orderInfo.payTime.second2TimeFormat(DATE_FORMAT_TYPE_08)}"
            findViewById<TextView>(R.id.tv_complete_time).text = "成交时间 ${orderInfo.payTime.second2TimeFormat(DATE_FORMAT_TYPE_08)}"
        }
        // When discountAmount is empty, fl_discount_price keeps its layout visibility; the amount
        // is shown as received, without toPriceTypeStr.
        if (orderInfo.discountAmount != "") {
            findViewById<TextView>(R.id.tv_discount_price).text = "-￥${orderInfo.discountAmount}"
            findViewById<FrameLayout>(R.id.fl_discount_price).visible()
        }
        // && short-circuits, so toFloat only runs on non-empty text; a value such as "0.00" parses
        // to 0f and hides the row.
        if (orderInfo.usedHappiness != "" && orderInfo.usedHappiness.toFloat() != 0f) {
            findViewById<TextView>(R.id.tv_happiness_price).text = "-￥${orderInfo.usedHappiness}"
            findViewById<FrameLayout>(R.id.fl_happiness_price).visible()
        } else {
            findViewById<FrameLayout>(R.id.fl_happiness_price).gone()
        }
        // Deletion uses the activity's orderId field, not anything read from orderInfo.
        findViewById<TextView>(R.id.tv_delete_order).setOnClickListener {
            showConfirmDeleteDialog(orderId)
        }

        /*3、初始化拼团信息*/
        if (orderInfo.orderStatus != 0 && orderInfo.orderStatus != 1) {
            // Only reached for statuses other than 0 and 1, whose own views use tv_count_down;
            // with discountType 3 that view shows the group-buy state, and any grouponStatus
            // outside 0 to 3 gets the failed-and-refunded text.
            if (orderInfo.discountType == 3) {
                findViewById<TextView>(R.id.tv_count_down).visible()
                when (orderInfo.grouponStatus) {
                    0 -> findViewById<TextView>(R.id.tv_count_down).text = "团长未支付"
                    1 -> findViewById<TextView>(R.id.tv_count_down).text = "拼团中"
                    2 -> findViewById<TextView>(R.id.tv_count_down).text = "已成团"
                    3 -> findViewById<TextView>(R.id.tv_count_down).text = "拼团失败"
                    else -> findViewById<TextView>(R.id.tv_count_down).text = "拼团失败，已退款"
                }
            }
        }

        /*4、初始化物流*/
        initLogistics(orderInfo)

        /*5、初始化赠品*/
        initGiftView(orderInfo)

        /*6、初始团长群码*/
        initGroupView(orderInfo)
    }

    /**
     * 通用部分：团长群码
     */
    private fun initGroupView(orderInfo: OrderDetailB.OrderInfoBean) {
        // A null groupQrCode shows nothing, so ll_group_qrcode keeps its layout visibility;
        // joinGroupContent is rendered as HTML.
        orderInfo.groupQrCode?.let {
            findViewById<ImageView>(R.id.iv_squad_leader_qrcode).loadUrl(it)
            findViewById<TextView>(R.id.tv_qrcode_desc).text = Html.fromHtml(orderInfo.joinGroupContent)
            findViewById<LinearLayout>(R.id.ll_group_qrcode).visible()
        }
    }

    /**
     * 显示确认删除订单的弹框
     */
    private fun showConfirmDeleteDialog(orderId: Int) {
        // The presenter's deleteOrder is called only from the positive button; the negative button
        // just runs the base behaviour.
        TwoBtnDialog().apply {
            transmit("提示", "确认要删除订单")
            negativeBtn("取消")
            positiveBtn("确认")
            setOnDialogButtonListener_2(object : BaseDialog.OnDialogButtonListener {
                override fun onNegative(dialog: BaseDialog) {
                    super.onNegative(dialog)
                }

                override fun onPositive(dialog: BaseDialog) {
                    mPresenter.deleteOrder(orderId)
                }
            })
        }.also {
            it.show(this)
        }
    }

    /**
     * 构造商品列表项
     */
    private fun buildProductItem(item: OrderProductItemB): View {
        // productType 1 uses the offline layout and opens the offline course page; every other
        // type uses the course layout and opens the course intro.
        if (item.productType == 1) { //线下
            val view = LayoutInflater.from(this).inflate(R.layout.list_order_detail_item_offline, null)
            view.findViewById<ImageView>(R.id.iv_offline_image).loadUrl(item.picPath)
            view.findViewById<TextView>(R.id.tv_offline_title).text = item.title
            view.findViewById<TextView>(R.id.tv_offline_price).text = "￥${item.price.toPriceTypeStr()}"
            // The teacher line is always blanked for offline items.
            view.findViewById<TextView>(R.id.tv_offline_teacher).text = ""
            view.findViewById<TextView>(R.id.tv_offline_special_cnt).text = "x${item.cnt}"
            view.setOnClickListener { //跳转到课程详情
                UIHelper.gotoOfflineCourseDetailActivity(this, item.productId)
            }
            return view
        } else {
            val view = LayoutInflater.from(this).inflate(R.layout.list_order_detail_course, null)
            view.findViewById<ImageView>(R.id.iv_course_image).loadUrl(item.picPath)
            view.findViewById<TextView>(R.id.tv_course_title).text = item.title
            view.findViewById<TextView>(R.id.tv_course_price).text = "￥${item.price.toPriceTypeStr()}"
            view.findViewById<TextView>(R.id.tv_course_cnt).text = "x${item.cnt}"
            view.setOnClickListener { //跳转到课程详情
                UIHelper.gotoCourseIntroActivity(this, item.productId)
            }
            return view
        }
    }

    /**
     * 通用部分：物流
     */
    private fun initLogistics(orderInfo: OrderDetailB.OrderInfoBean) {
        // When addressInfo is null the section keeps its layout visibility; the address joins
        // province, city, country name and street with no separators.
        if (orderInfo.addressInfo != null) {
            findViewById<TextView>(R.id.tv_logistics_name_and_phone).text = "${orderInfo.addressInfo!!.name}  ${orderInfo.addressInfo!!.phone}"
            findViewById<TextView>(R.id.tv_logistics_address).text = "${orderInfo.addressInfo!!.provinceName}${orderInfo.addressInfo!!.cityName}${orderInfo.addressInfo!!.countryName}${orderInfo.addressInfo!!.address}"
            findViewById<LinearLayout>(R.id.ll_logistics).visible()
        }
    }

    /**
     * 通用部分：订单礼品
     */
    private fun initGiftView(orderInfo: OrderDetailB.OrderInfoBean) {
        val giftList = orderInfo.giftList
        // Emptied before the null or empty check, so a rerender without gifts still clears the
        // gifts drawn earlier.
        findViewById<LinearLayout>(R.id.ll_gift).removeAllViews()
        if (giftList == null || giftList.isEmpty()) {
            return
        }
        for (b in giftList) {
            // All three layouts must contain iv_image, tv_title, tv_price and tv_original_price,
            // because each is looked up and written below.
            val layoutId = when (b.productType) {
                1 -> R.layout.layout_order_gift_offline //线下
                2 -> R.layout.layout_order_gift_course
                else ->R.layout.layout_order_gift_other //其他
            }
            val view = LayoutInflater.from(this).inflate(layoutId, null)

            //控件赋值
            view.findViewById<ImageView>(R.id.iv_image).loadUrl(b.picPath)
            view.findViewById<TextView>(R.id.tv_title).text = b.title
            view.findViewById<TextView>(R.id.tv_price).text = "￥${b.price.toPriceTypeStr()}"
            // The original price is struck through and shown as received, while the current price
            // goes through toPriceTypeStr.
            view.findViewById<TextView>(R.id.tv_original_price).run {
                addMiddleLine()
                text = "￥${b.originalPrice}"
            }

            //每一项增加点击
            view.setOnClickListener { //跳转到课程详细
                // Gifts of any type other than 1 or 2 do nothing when clicked.
                when (b.productType) {
                    1 -> UIHelper.gotoOfflineCourseDetailActivity(this@OrderDetailActivity, b.productId)
                    2 -> UIHelper.gotoCourseIntroActivity(this@OrderDetailActivity, b.productId)
                }
            }

            //添加到容器
            findViewById<LinearLayout>(R.id.ll_gift).addView(view)
        }

        findViewById<LinearLayout>(R.id.ll_gift).visible()
    }

    /*------------------------------------------------------------ 待支付 ------------------------------------------------------------*/

    /**
     * 待支付
     */
    private fun initUnpayView(orderData: OrderDetailB.OrderInfoBean) {
        findViewById<TextView>(R.id.tv_order_status).setBackgroundColor(0xFF7584B4.toInt())
        findViewById<TextView>(R.id.tv_order_status).text = "尚未付款"
        //底部支付按钮
        findViewById<PrimaryButtonView>(R.id.tv_to_pay).text = "立即支付￥${orderData.payAmount.toPriceTypeStr()}"
        // The click only asks the presenter to pay for orderId; pay() handles a payment response.
        findViewById<PrimaryButtonView>(R.id.tv_to_pay).setOnClickListener {
            mPresenter.payOrder(orderId)
        }
        findViewById<PrimaryButtonView>(R.id.tv_to_pay).visible()

        //支付倒计时
        findViewById<TextView>(R.id.tv_count_down).visible()
        initCountDown(orderData)
    }

    private fun initCountDown(orderData: OrderDetailB.OrderInfoBean) {
        // payLimitTime is taken as seconds and multiplied by 1000 before the current millis are
        // subtracted, so the timer runs until that deadline. Example: 3,725,000 ms left gives sec
        // 3725, hours 1, minutes 62 % 60 = 2, seconds 5, shown as 1小时2分5秒; hours do not wrap at
        // 24.
        countDownTimer = object : CountDownTimer(orderData.payLimitTime * 1000 - System.currentTimeMillis(), 1000) {
            override fun onTick(millSec: Long) {
                val sec= millSec / 1000
                val hours = sec / 3600 //距离截止的小时
                val minutes = sec / 60 % 60 //距离截止的分钟
                val seconds = sec % 60 //距离截止的秒钟
                findViewById<TextView>(R.id.tv_count_down).text = "付款剩余时限：${hours}小时${minutes}分${seconds}秒"
            }

            override fun onFinish() {
            }
        }.start()
    }

    /*------------------------------------------------------------ 交易过期 ------------------------------------------------------------*/

    private fun initOverTimeView() {
        // Status 1 gets the same grey as both refund states and fixed expiry text in
        // tv_count_down.
        findViewById<TextView>(R.id.tv_order_status).setBackgroundColor(0xFF999999.toInt())
        findViewById<TextView>(R.id.tv_order_status).text = "交易过期"
        findViewById<TextView>(R.id.tv_count_down).visible()
        findViewById<TextView>(R.id.tv_count_down).text = "付款剩余时限：不在付款时限内"
    }

    /*------------------------------------------------------------ 交易完成 ------------------------------------------------------------*/

    private fun initFinishView() {
        findViewById<TextView>(R.id.tv_order_status).setBackgroundColor(0xFFE76F7B.toInt())
        findViewById<TextView>(R.id.tv_order_status).text = "交易成功"
    }

    /*------------------------------------------------------------ 完成且全部退款 ------------------------------------------------------------*/

    private fun initFinishAndAllRefund() {
        findViewById<TextView>(R.id.tv_order_status).setBackgroundColor(0xFF999999.toInt())
        findViewById<TextView>(R.id.tv_order_status).text = "退款订单（全部退款）"
    }

    /*------------------------------------------------------------ 完成且部分退款 ------------------------------------------------------------*/

    private fun initFinishAndPartRefund() {
        findViewById<TextView>(R.id.tv_order_status).setBackgroundColor(0xFF999999.toInt())
        findViewById<TextView>(R.id.tv_order_status).text = "退款订单（部分退款）"
    }

    /*------------------------------------------------------------ 我的客服 ------------------------------------------------------------*/

    private fun initService(myService: MyServiceInfoB) {
        // Shown for every status. A null bz gives an empty URL to the image and to the preview,
        // and the phone line then prints "null", as Kotlin string templates do.
        findViewById<FrameLayout>(R.id.fl_my_service).visible()
        findViewById<TextView>(R.id.tv_service_wechat_qrcode).setOnClickListener {
            UIHelper.gotoImagePreviewActivity(this, arrayListOf(myService.bz?.wxQrCode ?: ""))
        }
        findViewById<ImageView>(R.id.iv_wechat_qrcode).loadUrl(myService.bz?.wxQrCode ?: "")
        findViewById<ImageView>(R.id.iv_wechat_qrcode).setOnClickListener {
            UIHelper.gotoImagePreviewActivity(this, arrayListOf(myService.bz?.wxQrCode ?: ""))
        }
        findViewById<TextView>(R.id.tv_service_phone).text = "手机号：${myService.bz?.mobile}"
    }

    /**
     * 删除订单
     */
    fun deleteOrderSuccess() {
        toastSuccess(this, "删除订单成功")
        // Posts RefreshOrderListEventB before closing, so any subscriber can refresh its order
        // list.
        EventBusPro.post(RefreshOrderListEventB())
        finish()
    }

    /**
     * 支付订单的回调
     */
    private var orderNo = ""
    fun pay(paymentResult: NormalResponseB<String>) {
        // data must be a JSON object string, since both the JSONObject here and the !! fail
        // otherwise; orderNo is only updated when that key exists.
        val json = JSONObject(paymentResult.data!!)
        if (json.has("orderNo")) {
            orderNo = json.getString("orderNo")
        }
        // Status "11" sends the converted data to WeChat pay, "16" sends the payInfo string to
        // Alipay, and any other status is treated as already paid and reloads the order.
        if (paymentResult.status == "11") {
            PaymentCenter.requestPayForWechat(paymentResult.data!!.convertToWechatPayB())
        } else if (paymentResult.status == "16") {
            val jsOb = json.getString("payInfo")
            PaymentCenter.requestPayForAlipay(this, jsOb)
        } else {
            paySuccess()
        }
    }

    private fun paySuccess() {
        // Reloading sends the new data back through setOrderDetail, which cancels the unpaid
        // countdown and redraws the status.
        mPresenter.getOrderDetail(orderId)
    }

    /**
     * Delivered on the main thread because both branches touch the UI; payResult values other than
     * 1, 2 and 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallBack(event: PayResultEventB) {
        when (event.payResult) {
            1 -> paySuccess()
            2 -> showToastFail("付款失败")
            3 -> showToastFail("付款取消")
        }
    }

    /**
     * 销毁倒计时回调
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick no longer writes to views of a destroyed activity.
        countDownTimer?.cancel()
    }
}
