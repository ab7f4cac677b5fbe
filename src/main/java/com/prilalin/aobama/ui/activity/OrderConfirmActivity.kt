/*
 * Shows a confirmation page for four order kinds and turns the user's choices into a payment
 * request. afterViewAttach reads orderType and loads a ConfirmOrderDetailB, either from the server
 * or, when editing, from the intent. initOrderView then stores it in orderData and builds the
 * product, coupon, gift and family-member views. Toggling the happiness deduction, picking a
 * coupon, a pay method or an address updates payPrice, selectCouponItem, currentPayType and
 * selectAddressId. orderPay reads these to build the request for the order kind. The result goes
 * to the WeChat or Alipay SDK, a cashier web page or paySuccess, and SDK outcomes return through
 * onPayCallBack. orderPay dereferences orderData with !!, so initOrderView must have run before
 * the pay button is tapped.
 */
package com.prilalin.aobama.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshSpecialSaleEventB
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.convertToWechatPayB
import com.prilalin.aobama.origin.view.BaseEventActivity
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.pelvovel.repository.bean.request.SignInOfflineRequestB
import com.pelvovel.repository.bean.response.AddressItemB
import com.pelvovel.repository.bean.response.ConfirmOrderDetailB
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_14
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.showAllViews
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.utils.EventBusPro
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.math.BigDecimal
import com.pelvovel.universalib.ktx.addMiddleLine

/**
 * 确认订单
 */
class OrderConfirmActivity : BaseEventActivity() {

    /**
     * Order kinds 1 to 4 are the values expected in the "orderType" extra. The two pay types are
     * only local choices, which orderPay maps to request codes 1 and 5. TYPE_SPECIAL_SALE and
     * TYPE_PAY_WECHAT share the value 1 but are stored in different fields.
     */
    companion object {
        const val TYPE_SPECIAL_SALE = 1
        const val TYPE_COURSE = 2
        const val TYPE_OFFLINE = 3
        const val TYPE_OFFLINE_EDIT = 4
        const val TYPE_PAY_WECHAT = 1
        const val TYPE_PAY_ALIPAY = 2
    }

    /**
     * Set once in afterViewAttach. It picks both the loader and, in orderPay and paySuccess, the
     * submit path and success route.
     */
    private var orderType = 0

    override fun getLayoutResID(): Int {
        return R.layout.activity_confirm_order
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("确认订单")

        // A missing extra leaves 0, which matches no branch, so nothing is loaded and orderPay
        // later does nothing.
        orderType = intent.getIntExtra("orderType", 0)
        when (orderType) {
            TYPE_SPECIAL_SALE -> getSpecialSaleOrderData()

            TYPE_COURSE -> getNormalOrderData()

            TYPE_OFFLINE -> getOfflineOrderData()

            TYPE_OFFLINE_EDIT -> getOfflineEditOrderData()
        }

        // Runs after the loader has started, so the label and currentPayType both start as WeChat
        // before any dialog choice.
        changePayType("微信支付", TYPE_PAY_WECHAT)
    }

    // 获取特卖专区订单数据
    private fun getSpecialSaleOrderData() {
        // The same fdId extra is read again by toSpecialSalePay when the order is submitted.
        val fdId = intent.getIntExtra("fdId", 0)
        RepositoryFactory.remote().course().getSpecialSaleConfirmOrderDetail(fdId)
            .subscribe(object : OnRequestObserver<ConfirmOrderDetailB>(this) {
                override fun onSucceed(result: ConfirmOrderDetailB?): Boolean {
                    initOrderView(result!!)
                    return true
                }
            })
    }

    // 获取精品课程线上课订单页面数据
    private fun getNormalOrderData() {
        val productId = intent.getIntExtra("productId", 0)
        // The boolean extra is sent as 1 or 0. paySuccess reads the same extra to pick the gift
        // success page.
        val isGive = if (intent.getBooleanExtra("isGive", false)) 1 else 0
        // A value of 0 means "not supplied" and is turned into null, so these optional arguments
        // are passed as null rather than 0.
        val discountType = intent.getIntExtra("discountType", 0)
            .let { if (it == 0) null else it }
        val marketId = intent.getIntExtra("marketId", 0)
            .let { if (it == 0) null else it }
        val applyId = intent.getIntExtra("applyId", 0)
            .let { if (it == 0) null else it }
        RepositoryFactory.remote().course()
            .getOrderConfirmData(productId, isGive, discountType, marketId, applyId)
            .subscribe(object : OnRequestObserver<ConfirmOrderDetailB>(this) {
                override fun onSucceed(result: ConfirmOrderDetailB?): Boolean {
                    initOrderView(result!!)
                    return true
                }
            })
    }

    // 获取精品课程线下课订单页面数据
    private fun getOfflineOrderData() {
        val productId = intent.getIntExtra("productId", 0)
        val discountType = intent.getIntExtra("discountType", 0)
            .let { if (it == 0) null else it }
        val marketId = intent.getIntExtra("marketId", 0)
            .let { if (it == 0) null else it }
        val applyId = intent.getIntExtra("applyId", 0)
            .let { if (it == 0) null else it }
        // initOrderView also reads this extra and shows the family-member section only when it
        // equals 1.
        val isEnroll = intent.getIntExtra("isEnroll", 0)
        val offlineDateB = intent.getSerializableExtra("courseDetail") as OfflineDateB?
        val foodCnt = intent.getStringExtra("foodCnt")
        val kidsFoodCnt = intent.getStringExtra("kidsFoodCnt")
        val roomCnt = intent.getStringExtra("roomCnt")
        val adult = intent.getSerializableExtra("adult") as? ArrayList<FamilyMemberItemB>
        val childs = intent.getSerializableExtra("childs") as? ArrayList<FamilyMemberItemB>
        // Member ids are sent as one comma-joined string; for example, adults with fmId 3 and 7
        // give "3,7". A missing list gives "".
        val adultStr = adult?.joinToString(",") { it.fmId.toString() } ?: ""
        val kidsStr = childs?.joinToString(",") { it.fmId.toString() } ?: ""
        RepositoryFactory.remote().course().getOfflineConfirmData(
            productId,
            0,
            discountType,
            marketId,
            applyId,
            isEnroll,
            offlineDateB?.courseDetailId,
            adultStr,
            kidsStr,
            foodCnt,
            kidsFoodCnt,
            roomCnt
        )
            .subscribe(object : OnRequestObserver<ConfirmOrderDetailB>(this) {
                override fun onSucceed(result: ConfirmOrderDetailB?): Boolean {
                    initOrderView(result!!)
                    return true
                }
            })
    }

    // 获取线下课报名编辑状态订单页数据
    private fun getOfflineEditOrderData() {
        // The edit flow makes no request. The detail arrives as a serialized extra, and its
        // happiness value is replaced by the separate "happiness" string extra before rendering.
        val orderData = intent.getSerializableExtra("confirmOrderDetail") as ConfirmOrderDetailB
        val happiness = intent.getStringExtra("happiness")!!
        orderData.happiness = happiness
        initOrderView(orderData)
    }

    // 订单详情数据
    private var orderData: ConfirmOrderDetailB? = null

    // 已选择的收货地址id
    private var selectAddressId: Int?= null

    // 已选择的优惠券
    private var selectCouponItem: ConfirmOrderDetailB.CouponItemB? = null

    // 当前的支付方式
    private var currentPayType = TYPE_PAY_WECHAT

    // 订单数据
    private fun initOrderView(orderDetail: ConfirmOrderDetailB) {
        // Stored so that the price lines below and orderPay can read the same detail later.
        this.orderData = orderDetail

        // 如果是线下课并且选择了报名家庭成员, 则展示已选择的家庭成员
        if (intent.getIntExtra("isEnroll", 0) == 1) {
            initSignInView()
        }

        // 如果有快递信息, 则展示快递
        if (orderDetail.orderInfo?.logisticsStatus == 1) {
            findViewById<ConstraintLayout>(R.id.cl_logistics).visible()
            findViewById<ConstraintLayout>(R.id.cl_logistics).setOnClickListener {
                // 去选择快递地址界面
                UIHelper.gotoAddressManagerActivity(this, true)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.cl_logistics).gone()
        }

        // 设置商品构建的商品信息卡片
        orderDetail.orderInfo?.productList?.forEach {
            findViewById<LinearLayout>(R.id.ll_product).addView(buildProductItem(it))
        }

        // 价格信息
        findViewById<TextView>(R.id.tv_total_price).text = "￥${orderData?.orderInfo?.originalAmount}"
        findViewById<TextView>(R.id.tv_discount_price).text = "-￥${orderData?.orderInfo?.discountAmount}"
        findViewById<TextView>(R.id.tv_happiness_price).text =
            "-￥${orderData?.orderInfo?.usedHappiness}"
        findViewById<TextView>(R.id.tv_final_price).text =
            "￥${orderData?.orderInfo?.payAmount?.toPriceTypeStr()}"

        // 合计人民币实际支付的金额
        payPrice = orderData?.orderInfo?.payAmount.toString()
        refreshPayPrice()

        // The coupon section becomes visible only when at least one coupon exists. Each row is
        // also kept in couponViewList by buildCouponView.
        orderDetail.couponList?.let {
            if (it.isNotEmpty()) {
                for (couponItem in it) {
                    findViewById<LinearLayout>(R.id.ll_coupon).addView(buildCouponView(couponItem))
                }
                findViewById<LinearLayout>(R.id.ll_coupon).visible()
            }
        }

        // 幸福值抵扣选择
        findViewById<TextView>(R.id.tv_use_happiness).setOnClickListener {
            changeHappinessCheck(orderDetail)
        }

        // 选择支付方式
        findViewById<TextView>(R.id.tv_pay_type).setOnClickListener {
            showPayTypeDialog()
        }

        // 设置去支付按钮
        findViewById<PrimaryButtonView>(R.id.tv_pay).setOnClickListener {
            orderPay()
        }

        // Gifts are built last and appear only when giftList is non-empty.
        initGiftView(orderDetail)
    }

    // 当前人民币支付的金额
    private var payPrice = "0"

    // 改变幸福值的抵扣选择
    private fun changeHappinessCheck(orderDetail: ConfirmOrderDetailB) {
        // The selected state of tv_use_happiness is the only record of the choice. orderPay and
        // every request builder read useHappiness from it.
        val choosed = !findViewById<TextView>(R.id.tv_use_happiness).isSelected
        findViewById<TextView>(R.id.tv_use_happiness).isSelected = choosed
        if (choosed) {
            // 当前订单金额
            val currentOrderPrice = BigDecimal(orderDetail.orderInfo?.payAmount)

            // 当前幸福值
            val currentHappiness = BigDecimal(orderDetail.happiness)

            // 抵扣幸福值后剩余的订单金额
            val useHappiness = currentOrderPrice.subtract(currentHappiness)
            // Example: payAmount "50" and happiness "80" give 50 - 80 = -30, below zero, so
            // payPrice becomes "0" and the line shows 50. With happiness "20", the remainder is
            // 30, payPrice becomes "30" and the line shows 20. An exact match, 50 - 50 = 0, takes
            // the else branch and also gives "0".
            if (useHappiness.compareTo(BigDecimal(0)) == -1) {
                // 幸福值全部抵扣, 用户应付0元人名币
                payPrice = "0"
                findViewById<TextView>(R.id.tv_happiness_price).text =
                    "-￥${orderDetail.orderInfo?.payAmount?.toPriceTypeStr() ?: "0"}"
            } else {
                // 使用幸福值抵扣, 用户需要支付的金额为 (订单原计算出来的金额 - 抵扣额 - 优惠券抵扣额)
                payPrice = useHappiness.toString()
                findViewById<TextView>(R.id.tv_happiness_price).text =
                    "-￥${orderDetail.happiness.toPriceTypeStr()}"
            }
        } else {
            // 不使用幸福值, 用户应支付的购物金额为订单原金额
            payPrice = orderDetail.orderInfo?.payAmount ?: "0"
            findViewById<TextView>(R.id.tv_happiness_price).text = "-￥0"
        }
        // The coupon is subtracted after the happiness step, whichever branch ran.
        refreshPayPrice()
    }

    // 刷新要支付的人名币金额
    private fun refreshPayPrice() {
        // 当前已经计算好的人民币支付金额
        val current = BigDecimal(payPrice)
        val coupon = BigDecimal(selectCouponItem?.discountAmount ?: "0")
        val result = if (current.subtract(coupon).compareTo(BigDecimal(0)) == -1)
            BigDecimal(0)
        else
            current.subtract(coupon)
        findViewById<TextView>(R.id.tv_pay_price).text = SpannableStringBuilder("合计").appendColorSpan("￥${result}",
            0xFFDC4C52.toInt())
    }

    // 线下课展示报名信息
    private fun initSignInView() {
        // Reads the same courseDetail, adult and childs extras that the offline loader sent to the
        // server.
        findViewById<LinearLayout>(R.id.ll_sign_up).visible()

        // 课程
        val courseDetailB = intent.getSerializableExtra("courseDetail") as? OfflineDateB
        findViewById<TextView>(R.id.tv_sign_up).text =
                "${courseDetailB?.startTime?.second2TimeFormat(DATE_FORMAT_TYPE_14)} ${courseDetailB?.address} ${courseDetailB?.name}"

        // 成人
        val adult = intent.getSerializableExtra("adult") as? ArrayList<FamilyMemberItemB>
        // 儿童
        val childs = intent.getSerializableExtra("childs") as? ArrayList<FamilyMemberItemB>

        // Each member section, its divider line included, is shown only for a non-empty list, with
        // one row per member.
        if (adult != null && adult.isNotEmpty()) {
            showAllViews(
                findViewById<View>(R.id.view_parent_member_line),
                findViewById<LinearLayout>(
                    R.id.ll_parent_member_layout
                )
            )
            for (adultB in adult) {
                findViewById<LinearLayout>(R.id.ll_parent_list).addView(buildMemberView(adultB))
            }
        }

        if (childs != null && childs.isNotEmpty()) {
            showAllViews(findViewById<View>(R.id.view_child_member_line), findViewById<LinearLayout>(
                R.id.ll_child_member_layout
            ))
            for (child in childs) {
                findViewById<LinearLayout>(R.id.ll_child_list).addView(buildMemberView(child))
            }
        }
    }

    // 构建已选择的家庭成员文字信息框
    private fun buildMemberView(item: FamilyMemberItemB) : TextView {
        // Each row is 40dp tall and single-line, with text ellipsized at the end and 16dp side and
        // bottom margins.
        val dp16 = dip2px(16f)
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dip2px(40f)
            ).apply {
                setMargins(dp16, 0, dp16, dip2px(16f))
            }
            setBackgroundColor(0xFFEAEFF7.toInt())
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            setPadding(dp16, 0, dp16, 0)
            setTextColor(0xFF303263.toInt())
            textSize = 15.0f
            text = "${item.name} ${item.relationName}"
        }
    }

    // 已经生成的优惠券
    private val couponViewList = ArrayList<ViewGroup>()

    // 优惠券
    private fun buildCouponView(couponItem: ConfirmOrderDetailB.CouponItemB) : View {
        // The frame@ label lets the click handler pass the FrameLayout, not the inner TextView, as
        // the view whose selection is tracked.
        return FrameLayout(this).apply frame@{
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(dip2px(16f), dip2px(12f), dip2px(16f), 0)
            addView(TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextColor(0xFFDC4C52.toInt())
                textSize = 12.0f
                text = couponItem.title
                // The selector drawable on the right shows the checked or unchecked state.
                setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.selector_check_image, 0)

                // The text view takes its drawable state from the frame, so the selector follows
                // the frame's selection.
                isDuplicateParentStateEnabled = true
                setOnClickListener {
                    selectCouponItem(this@frame, couponItem)
                    this.isSelected = !this.isSelected
                }
            })
            couponViewList.add(this)
        }
    }

    // 优惠券被选中
    private fun selectCouponItem(textView: View, couponItem: ConfirmOrderDetailB.CouponItemB) {
        // Example: with coupon A selected, tapping B clears A and selects B, so selectCouponItem
        // becomes B. Tapping B again clears it and selectCouponItem becomes null.
        if (textView.isSelected) {
            textView.isSelected = false
            selectCouponItem = null
        } else {
            couponViewList.forEach {
                it.isSelected = false
            }
            textView.isSelected = true
            selectCouponItem = couponItem
        }
        // The total is redrawn both when a coupon is selected and when it is cleared.
        refreshPayPrice()
    }

    // 构建商品构建的商品信息卡片
    private fun buildProductItem(item: OrderProductItemB) : View {
        // productType 1 uses the offline card and 2 uses the course card. Any other type uses a
        // generic card with a fixed icon and a count. Inflating with a null parent drops the
        // root's own layout params, so addView applies LinearLayout defaults.
        return when(item.productType) {
            1 -> {
                LayoutInflater.from(this).inflate(R.layout.list_special_sale_confirm_order_offline, null).apply {
                    this.findViewById<ImageView>(R.id.iv_offline_image).loadUrl(item.picPath)
                    this.findViewById<TextView>(R.id.tv_offline_title).text = item.title
                    this.findViewById<TextView>(R.id.tv_offline_price).text = "￥${item.price.toPriceTypeStr()}"
                    // The offline card's teacher line is always left blank.
                    this.findViewById<TextView>(R.id.tv_offline_teacher).text = ""
                }
            }

            2 -> {
                LayoutInflater.from(this).inflate(R.layout.list_special_sale_confirm_order_course, null).apply {
                    this.findViewById<ImageView>(R.id.iv_course_image).loadUrl(item.picPath)
                    this.findViewById<TextView>(R.id.tv_course_title).text = item.title
                    this.findViewById<TextView>(R.id.tv_course_price).text = "￥${item.price.toPriceTypeStr()}"
                }
            }

            else -> {
                LayoutInflater.from(this).inflate(R.layout.list_special_sale_confirm_order_other, null).apply {
                    this.findViewById<ImageView>(R.id.iv_other_image).setImageResource(R.drawable.ic_order_detail_misc_price)
                    this.findViewById<TextView>(R.id.tv_other_title).text = item.title
                    this.findViewById<TextView>(R.id.tv_other_price).text = "￥${item.price.toPriceTypeStr()}"
                    this.findViewById<TextView>(R.id.tv_other_num).text = "x${item.cnt}"
                }
            }
        }
    }

    // 改变支付方式
    private fun showPayTypeDialog() {
        // The callback matches by label text, so these strings must stay the same as the ones
        // checked below.
        val dialog = MenuDialog()
        dialog.transmitMenu("选择支付方式", arrayListOf("微信支付", "支付宝支付"))
        dialog.setOnMenuClickV2 {
            when(it) {
                "微信支付" -> {
                    changePayType(it, TYPE_PAY_WECHAT)
                }

                "支付宝支付" -> {
                    changePayType(it, TYPE_PAY_ALIPAY)
                }
            }
        }
        dialog.show(this)
    }

    /**
     * Updates only the label and currentPayType. The request code is chosen later in orderPay.
     */
    private fun changePayType(payTypeName: String, payType: Int) {
        findViewById<TextView>(R.id.tv_pay_type).text = payTypeName
        currentPayType = payType
    }

    // 确认购买支付
    private fun orderPay() {
        // Code 6 is used when the deduction is on and happiness is at least payAmount, compared as
        // floats. For example, happiness 80 and payAmount 50 give 6. The selected coupon is not
        // part of this comparison. Otherwise WeChat gives 1, Alipay gives 5, and any other value
        // gives 1.
        val payType = if (findViewById<TextView>(R.id.tv_use_happiness).isSelected
            && orderData!!.happiness.toFloat() >= orderData!!.orderInfo!!.payAmount.toFloat()) {
            // 幸福值抵扣了全部人民币支付
            6
        } else {
            when (currentPayType) {
                TYPE_PAY_WECHAT -> {
                    1
                }

                TYPE_PAY_ALIPAY -> {
                    5
                }

                else -> {
                    1
                }
            }
        }

        // The code is passed as targetFrom. The TYPE_COURSE and TYPE_OFFLINE paths send from = 99
        // and do not use it.
        when(orderType) {
            TYPE_SPECIAL_SALE -> toSpecialSalePay(payType)

            TYPE_COURSE -> toNormalCoursePay(payType)

            TYPE_OFFLINE -> toOfflineOrderPay(payType)

            TYPE_OFFLINE_EDIT -> toOfflineEditOrderPay(payType)
        }
    }

    // 初始化赠送View
    private fun initGiftView(orderInfo: ConfirmOrderDetailB) {
        // A null or empty giftList returns early, so ll_gift keeps the visibility set in the
        // layout.
        if (orderInfo.orderInfo?.giftList.isNullOrEmpty()) return

        orderInfo.orderInfo!!.giftList!!.forEach {
            // All three gift layouts must contain iv_image, tv_title, tv_price and
            // tv_original_price, because each is looked up below whichever layout was inflated.
            val layoutId = when(it.productType) {
                1 -> R.layout.layout_order_gift_offline

                2 -> R.layout.layout_order_gift_course

                else -> R.layout.layout_order_gift_other
            }
            val giftView = LayoutInflater.from(this).inflate(layoutId, null)
            giftView.findViewById<ImageView>(R.id.iv_image).loadUrl(it.picPath)
            giftView.findViewById<TextView>(R.id.tv_title).text = it.title
            giftView.findViewById<TextView>(R.id.tv_price).text = "￥${it.price.toPriceTypeStr()}"
            // The original price is struck through next to the gift price.
            giftView.findViewById<TextView>(R.id.tv_original_price).apply {
                addMiddleLine()
                text = "￥${it.originalPrice}"
            }

            // Only types 1 and 2 open a detail page, with productId converted to Int; other gift
            // types ignore taps.
            giftView.setOnClickListener { _ ->
                when(it.productType) {
                    1 -> {
                        UIHelper.gotoOfflineCourseDetailActivity(this, it.productId.toInt())
                    }

                    2 -> {
                        UIHelper.gotoCourseIntroActivity(this, it.productId.toInt())
                    }
                }
            }

            findViewById<LinearLayout>(R.id.ll_gift).addView(giftView)
        }

        findViewById<LinearLayout>(R.id.ll_gift).visible()
    }

    // 去特卖区支付
    private fun toSpecialSalePay(targetFrom: Int) {
        // The request always carries fdId, the useHappiness flag (1 or 0) and the from code.
        // addressId and couponId are added only when the user has chosen them.
        val orderRequest = RequestBodyHelper()
            .addRaw("fdId", intent.getIntExtra("fdId", 0))
            .addRaw("useHappiness", if (findViewById<TextView>(R.id.tv_use_happiness).isSelected) 1 else 0)
            .addRaw("from", targetFrom).apply {
                selectAddressId?.let {
                    addRaw("addressId", it)
                }

                selectCouponItem?.let {
                    addRaw("couponId", it.couponId)
                }
            }.builder()

        // The response goes to pay(), which starts an SDK payment or goes straight to paySuccess.
        RepositoryFactory.remote().course().payForShopCartOrder(orderRequest)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    pay(result)
                    return true
                }
            })
    }

    // 去订单支付查看商品支付状态
    private var orderNo: String = ""
    /**
     * Filled by pay() and the cashier paths from the server JSON, and read by paySuccess.
     */
    private var orderId: String = ""
    // 去购买精品课程
    private fun toNormalCoursePay(targetFrom: Int) {
        // 是否赠送
        val isGive = if (intent.getBooleanExtra("isGive", false)) 1 else 0

        // from is fixed at 99, and discountType, marketId and applyId are added only when their
        // extras are non-zero.
        val orderRequest = RequestBodyHelper()
            .addRaw("productId", intent.getIntExtra("productId", 0))
            .addRaw("from", 99)
            .addRaw("isGive", isGive).apply {
                // 需要再次确认的信息
                val discountType = intent.getIntExtra("discountType", 0)
                if (discountType != 0) {
                    addRaw("discountType", discountType)
                }

                val marketId = intent.getIntExtra("marketId", 0)
                if (marketId != 0) {
                    addRaw("marketId", marketId)
                }

                val applyId = intent.getIntExtra("applyId", 0)
                if (applyId != 0) {
                    addRaw("applyId", applyId)
                }

                selectCouponItem?.let {
                    addRaw("couponId", it.couponId)
                }

                selectAddressId?.let {
                    addRaw("addressId", it)
                }

                addRaw("useHappiness", if (findViewById<TextView>(R.id.tv_use_happiness).isSelected) 1 else 0)
            }.builder()

        RepositoryFactory.remote().course().payForOrder(orderRequest)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    // result.data is parsed as JSON. When it holds orderNo, the cashier web page
                    // for that number opens. pay() is not called here, so this screen stays open
                    // and paySuccess is not reached from this path.
                    val json = JSONObject(result.data)

                    // 跳转收银台页面
                    if (json.has("orderNo")) {
                        val orderNo = json.getString("orderNo")
                        this@OrderConfirmActivity.orderNo = orderNo
                        UIHelper.gotoVipIntroActivity(currentActivity, 3, WebStatics.getCashier(this@OrderConfirmActivity.orderNo), "收银台")
                    }
                    return true
                }
            })
    }

    // 去购买线下课
    private fun toOfflineOrderPay(targetFrom: Int) {
        // 成人
        val adult = intent.getSerializableExtra("adult") as? ArrayList<FamilyMemberItemB>
        // 儿童
        val childs = intent.getSerializableExtra("childs") as? ArrayList<FamilyMemberItemB>

        // The request reuses the same extras that the offline loader sent, so the submitted order
        // matches what was previewed.
        val submitRequest = SignInOfflineRequestB().apply {
            productId = intent.getIntExtra("productId", 0).toString()
            from = 99
            isEnroll = intent.getIntExtra("isEnroll", 0)

            // 选择课程
            if (intent.getSerializableExtra("courseDetail") != null) {
                val courseDetail = intent.getSerializableExtra("courseDetail") as OfflineDateB
                courseDetailId = courseDetail.courseDetailId
            }
            // 添加家庭成员
            kids = childs?.map { it.fmId } as? ArrayList<Int>
            this.adult = adult?.map { it.fmId } as? ArrayList<Int>

            useHappiness = if (findViewById<TextView>(R.id.tv_use_happiness).isSelected) 1 else 0
            foodCnt = intent.getStringExtra("foodCnt")
            kidsFoodCnt = intent.getStringExtra("kidsFoodCnt")
            roomCnt = intent.getStringExtra("roomCnt")

            couponId = selectCouponItem?.couponId

            // The qualified this reads the activity's selectAddressId, not a field of the request
            // being built.
            addressId = this@OrderConfirmActivity.selectAddressId

            // Extras equal to 0 leave these request fields at their defaults.
            if (intent.getIntExtra("discountType", 0) != 0) {
                discountType = intent.getIntExtra("discountType", 0)
            }

            if (intent.getIntExtra("marketId", 0) != 0) {
                marketId = intent.getIntExtra("marketId", 0)
            }

            if (intent.getIntExtra("applyId", 0) != 0) {
                applyId = intent.getIntExtra("applyId", 0)
            }
        }
        RepositoryFactory.remote().course().payForOfflineOrder(submitRequest)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    val json = JSONObject(result.data)

                    // 跳转收银台页面
                    if (json.has("orderNo")) {
                        val orderNo = json.getString("orderNo")
                        this@OrderConfirmActivity.orderNo = orderNo
                        UIHelper.gotoVipIntroActivity(currentActivity, 3, WebStatics.getCashier(this@OrderConfirmActivity.orderNo), "收银台")
                    }
                    return true
                }
            })
    }

    // 去线下课修改信息提交订单
    private fun toOfflineEditOrderPay(targetFrom: Int) {
        // 读取之前的修改
        val request = intent.getSerializableExtra("request") as SignInOfflineRequestB
        request.addressId = selectAddressId ?: request.addressId
        request.useHappiness = if (findViewById<TextView>(R.id.tv_use_happiness).isSelected) 1 else 0
        request.from = targetFrom

        // As with special sale, the response goes to pay().
        RepositoryFactory.remote().course().signUpOfflineCourse(request)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    pay(result)
                    return true
                }
            })
    }

    // 请求后返回的数据
    private fun pay(paymentResult: NormalResponseB<String>) {
        // orderNo and orderId are stored when present so that paySuccess can route with them.
        val jsonData = JSONObject(paymentResult.data!!)

        if (jsonData.has("orderNo")) {
            orderNo = jsonData.getString("orderNo")
        }

        if (jsonData.has("orderId")) {
            orderId = jsonData.getString("orderId")
        }

        // Status "11" starts WeChat with the whole data converted, and "16" starts Alipay with the
        // payInfo field. Any other status is treated as fully deducted and finishes at once.
        if (paymentResult.status == "11") {  // 微信支付
            PaymentCenter.requestPayForWechat(
                paymentResult.data!!.convertToWechatPayB()
            )
        } else if (paymentResult.status == "16") {  // 支付宝支付
            PaymentCenter.requestPayForAlipay(this, jsonData.getString("payInfo"))
        } else {  // 已经全额抵扣
            paySuccess()
        }
    }

    // 支付成功
    private fun paySuccess() {
        // Routes by order kind, then returns RESULT_OK and finishes. For example, a non-gift
        // special sale opens the pay-success page with the course flag false and posts
        // RefreshSpecialSaleEventB.
        when(orderType) {
            TYPE_SPECIAL_SALE, TYPE_COURSE -> {
                // 赠送
                if (intent.getBooleanExtra("isGive", false)) {
                    UIHelper.gotoGiftPaySuccessActivity(this, orderNo)
                } else {
                    UIHelper.gotoPaySuccessActivity(this, orderNo, orderId, orderType == TYPE_COURSE)
                }

                if (orderType == TYPE_SPECIAL_SALE) {
                    EventBusPro.post(RefreshSpecialSaleEventB())
                }
            }

            TYPE_OFFLINE -> {
                UIHelper.gotoOfflineCoursePaySuccessActivity(this, orderNo)
            }

            TYPE_OFFLINE_EDIT -> {
                toastSuccess(this, "购买成功")
            }
        }
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful address pick counts. uaId is kept for the next request, the empty hint
        // is hidden, and the address parts are joined with no separator.
        if (requestCode == Const.INTENT_TO_ADDRESS_MANAGER) {
            if (resultCode == RESULT_OK) {
                val newAddress = data!!.getSerializableExtra("selectAddress") as AddressItemB

                selectAddressId = newAddress.uaId

                // 刷新UI显示的快递信息
                findViewById<TextView>(R.id.tv_logistics_empty).gone()
                findViewById<TextView>(R.id.tv_logistics_name).text = newAddress.name
                findViewById<TextView>(R.id.tv_logistics_phone).text = newAddress.phone
                findViewById<TextView>(R.id.tv_logistics_address).text =
                    "${newAddress.provinceName}${newAddress.cityName}${newAddress.countryName}${newAddress.address}"
            }
        }
    }

    /**
     * Payment outcomes arrive as events on the main thread. Result 1 runs paySuccess, 2 and 3 only
     * show a toast and keep the screen open, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayCallBack(event: PayResultEventB) {
        when(event.payResult) {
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
}
