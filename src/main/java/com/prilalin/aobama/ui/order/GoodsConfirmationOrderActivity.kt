/*
 * Runs the order confirmation screen: it reads SKUs from the launch bundle, then loads a goods
 * preview, the asset account and a default address in parallel, prices the order and finally
 * creates it. Each request stores the id that OrderViewModel returns, and each LiveData observer
 * drops replies whose id no longer matches, so only the latest reply changes state. Failed loads
 * are recorded in pendingSteps, which turns the bottom button into a reload action that re-runs
 * just those steps. Once both the asset and address loads have finished, coupons are reset and a
 * price request that also reloads coupons is sent. Submitting is gated by updateButtons and by the
 * checks in onSubmitClick.
 */
package com.prilalin.aobama.ui.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityGoodsConfirmationOrderBinding
import com.prilalin.aobama.ui.adapter.ConfirmOrderAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.CustomEditTextBottomPopup
import com.prilalin.aobama.ui.dialog.InsufficientStockLimitDialog
import com.prilalin.aobama.ui.dialog.PriceDetailDialog
import com.prilalin.aobama.ui.dialog.SelectCouponDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.OrderViewModel
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.BaseApp
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.CouponListSubmit
import com.prilalin.library.data.CouponListValidBean
import com.prilalin.library.data.DefaultAddressBean
import com.prilalin.library.data.OrderCreatePostBean
import com.prilalin.library.data.OrderPreviewPriceBean
import com.prilalin.library.data.PreviewDefaultAddressBean
import com.prilalin.library.data.PriceDetailBean
import com.prilalin.library.data.SkuBeanList
import com.google.gson.Gson
import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.LiveRoomBridge
import unnamed.LoadingDialogManager
import unnamed.Logger2
import unnamed.NumberParser
import unnamed.RequestTokenUtils
import unnamed.SkuListUtils
import unnamed.SpanTextBuilder
import unnamed.StringUtils2
import unnamed.ToastUtils
import unnamed.debounceClick
import unnamed.gone
import unnamed.setupLinearLayout
import unnamed.text
import unnamed.visible

/**
 * Screen state lives in plain fields, and updateButtons must run after any change to the loaded,
 * refreshing or submitting flags or to pendingSteps, or the controls fall out of step.
 */
class GoodsConfirmationOrderActivity :
    BaseVMActivity<OrderViewModel, ActivityGoodsConfirmationOrderBinding>() {

    /**
     * Loads that can be marked failed and retried through refreshPendingSteps; PRICE and COUPON
     * are retried together by a single price refresh.
     */
    enum class InitializationStep { GOODS, ADDRESS, PRICE, COUPON }

    /**
     * Steps whose last load failed. While it is non-empty the main button reads as reload and
     * stays enabled unless an order is being submitted.
     */
    internal val pendingSteps = mutableSetOf<InitializationStep>()
    private var assetLoaded = false
    private var addressLoaded = false
    /**
     * Set once resetCoupons has run for the current address load. refreshAddressPreview clears it,
     * so each new address load resets coupons again.
     */
    private var couponsCleared = false
    private var goodsLoaded = false
    private var priceRefreshing = false
    private var submitting = false
    /**
     * Holds couponPending at the moment a price request failed, so a retry repeats the same kind
     * of refresh.
     */
    internal var priceFailed = false
    /**
     * True while the current price request also reloads the coupon list; it takes the argument of
     * refreshPriceDetail.
     */
    private var couponPending = false
    /**
     * Set when the user accepts paying fully with happiness value. Every price refresh clears it,
     * so the prompt returns after prices change.
     */
    private var happinessConfirmed = false
    private var remark: String? = null
    private var orderPostBean: OrderCreatePostBean? = null

    private var addressId: Int? = null
    internal var couponId: Int? = null
    internal var postageCouponId: Int? = null
    private var skuList: ArrayList<SkuBeanList>? = null
    /**
     * Sent with every price request and never reassigned in this class.
     */
    private var priceDetailFlag = true
    /**
     * Both are kept as display strings; the price observer sets happinessUsed to the smaller of
     * the order total and this balance.
     */
    private var happinessBalance = "0.00"
    private var happinessUsed = ""
    private var isGifts = false
    private var channel: String? = null
    /**
     * Copied from isLogistics of the last shown address preview; a value of 1 makes an address
     * mandatory before submitting.
     */
    private var logistics = 0
    internal var couponList: CouponListValidBean? = null
    private var orderAdapter: ConfirmOrderAdapter? = null
    private var pricePreview: OrderPreviewPriceBean? = null
    private var addressReceiver: BroadcastReceiver? = null
    private var receiverRegistered = false
    /**
     * Ids of the latest request of each kind, as returned by OrderViewModel; observers compare
     * each incoming requestId against them.
     */
    private var goodsRequestId = 0L
    private var addressRequestId = 0L
    private var assetRequestId = 0L
    internal var priceRequestId = 0L
    /**
     * Sent together with the remark, and recomputed on every goods preview.
     */
    private var orderSource: String = "NATIVE_FYZJ_LIVE"
    /**
     * Sent to the address picker and checked on the returned broadcast; broadcasts carrying any
     * other token are ignored.
     */
    private val addressSelectToken = RequestTokenUtils.generate()

    override fun inflateBinding(): ActivityGoodsConfirmationOrderBinding =
        ActivityGoodsConfirmationOrderBinding.inflate(layoutInflater)

    /**
     * Reads the launch arguments, wires every observer and click handler, registers the address
     * receiver and then starts the first loads through refreshAllData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "确认订单", backgroundColor = R.color.color_FFFFFF)
        // Without the bundle skuList stays null, so the goods, address and price refreshes return
        // early and only the asset account loads.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            // Only accept the list when every element is a SkuBeanList
            skuList = (bundle.getSerializable("skuList") as? ArrayList<*>)
                ?.takeIf { list -> list.all { it is SkuBeanList } }
                ?.filterIsInstanceTo(ArrayList<SkuBeanList>())
            isGifts = bundle.getBoolean("isGifts", false)
            channel = bundle.getString("channel", null)
            Logger2.debug("mSkuList -> " + Gson().toJson(skuList))
        }
        if (isGifts) binding.mLinearGifts.visible() else binding.mLinearGifts.gone()

        binding.orderRecyclerView.setupLinearLayout(LinearLayoutManager.VERTICAL)
        binding.orderRecyclerView.addItemDecoration(OrderSpacesItemDecoration())
        orderAdapter = ConfirmOrderAdapter().also { binding.orderRecyclerView.adapter = it }

        mViewModel.makeSureOrder.observe(this) {
            // Ignore responses of superseded requests
            if (it.requestId != goodsRequestId) return@observe
            val moreData = it.data
            // A null payload marks GOODS as failed, so the button offers reload.
            if (moreData == null) {
                goodsLoaded = false; addInitStep(InitializationStep.GOODS); return@observe
            }
            goodsLoaded = true
            pendingSteps.remove(InitializationStep.GOODS)
            updateButtons()
            // Source and remark come from the live room only when goods are cleared, compact mode
            // is off, some previewed goodsId is among the purchased ids and live params exist;
            // every other path blanks them.
            if (LiveRoomBridge.isGoodsCleared() && !LiveRoomBridge.isCompactMode()) {
                val goodsInList = moreData.list?.any {
                    LiveRoomBridge.getPurchasedGoodsIds().contains(it.goodsId)
                } ?: false
                if (goodsInList) {
                    val liveParams = LiveRoomBridge.buildLiveIdParams()
                    if (liveParams != null) {
                        orderSource = "NATIVE_FYZJ_LIVE"
                        remark = Gson().toJson(liveParams)
                    } else {
                        orderSource = ""
                        remark = null
                    }
                } else {
                    orderSource = ""
                    remark = null
                }
            } else {
                orderSource = ""
                remark = null
            }
            // Chapter params are the fallback and are used only when the live-room branch left
            // remark null.
            if (remark == null) {
                val chapterParams = LiveRoomBridge.buildChapterParams()
                if (chapterParams != null) {
                    remark = Gson().toJson(chapterParams)
                    orderSource = "NATIVE_SELECTDCOLUMN"
                }
            }
            val list = moreData.list
            // An empty or null list keeps whatever the adapter showed before.
            if (!list.isNullOrEmpty()) orderAdapter?.submitList(list)
            if (list?.any { it.goodsType == "SC" } == true) binding.tvSpecialGoodsO.visible()
            else binding.tvSpecialGoodsO.gone()

            // Searching the serialized JSON finds a VC or SV goodsType at any nesting depth of the
            // response, not only in the top-level list.
            val goodsJson = Gson().toJson(moreData)
            val vcExist = goodsJson.contains("\"goodsType\":\"VC\"")
            val svExist = goodsJson.contains("\"goodsType\":\"SV\"")
            if (vcExist || svExist) binding.tvSpecialGoodsT.visible()
            else binding.tvSpecialGoodsT.gone()
        }
        mViewModel.previewDefaultAddress.observe(this) {
            if (it.requestId != addressRequestId) return@observe
            val preview = it.data
            // A null preview marks ADDRESS as failed. addressLoaded stays false, which keeps the
            // address, coupon and happiness controls disabled.
            if (preview == null) {
                addressLoaded = false; addInitStep(InitializationStep.ADDRESS); return@observe
            }
            addressLoaded = true; pendingSteps.remove(InitializationStep.ADDRESS)
            // resetCoupons does nothing until the asset account has also loaded, so whichever of
            // the two replies arrives last triggers the coupon reset.
            showDefaultAddress(preview); updateButtons(); resetCoupons()
        }
        mViewModel.assetAccount.observe(this) {
            if (it.requestId != assetRequestId) return@observe
            val assetData = it.data
            // A missing asset payload is not treated as a failed step: happiness is zeroed and
            // loading still counts as finished.
            if (assetData == null) {
                resetHappiness(); assetLoaded = true; resetCoupons(); return@observe
            }
            val happiness = assetData.list.firstOrNull { item -> item.type == "HAPPINESS" }
            // Happiness is offered only when the HAPPINESS amount parses above zero; when parsing
            // gives null the amount counts as zero.
            if (happiness != null && (NumberParser.parseFloat(happiness.amount) ?: 0f) > 0f) {
                binding.imaHappiness.isActivated = true
                binding.tvHappiness.text = happiness.amount
                happinessBalance = happiness.amount
            } else resetHappiness()
            assetLoaded = true; resetCoupons()
        }

        // Toggling happiness reprices without reloading coupons.
        binding.mLinearHappiness.setOnClickListener {
            binding.imaHappiness.isActivated = !binding.imaHappiness.isActivated
            refreshPriceDetail()
        }
        binding.mOrderNote.debounceClick {
            CustomEditTextBottomPopup.show(
                this, binding.tvOrderNode.text.toString(), OrderNodeTextUpdater(this)
            )
        }
        addressReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "address_select" -> {
                        // Each early return drops the broadcast: a missing bundle, a token
                        // mismatch, missing address data or an id that is not an integer.
                        val bundle = intent.getBundleExtra("bundle") ?: return
                        if (!RequestTokenUtils.matches(
                                addressSelectToken,
                                bundle.getString("address_select_request_token")
                            )
                        ) return
                        val moreData = bundle.getSerializable("addressData") as? AddressBeanData ?: return
                        val id = StringUtils2.parseInt(moreData.id) ?: return
                        val defaultAddressBean = DefaultAddressBean(
                            id,
                            moreData.isDefault,
                            moreData.name,
                            moreData.phone,
                            moreData.regionName + moreData.detailAddress
                        )
                        // The preview is built with isLogistics 1, so logistics becomes 1, the
                        // select row shows and an address is again required to submit.
                        val preview = PreviewDefaultAddressBean(1, defaultAddressBean)
                        // Changing the address drops both chosen coupons and reprices with a
                        // coupon reload.
                        showDefaultAddress(preview); couponId = null; postageCouponId = null
                        refreshPriceDetail(true)
                    }
                }
            }
        }
        // From Android 13 the receiver is registered as not exported, so other apps cannot send to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                addressReceiver,
                IntentFilter("address_select"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else registerReceiver(addressReceiver, IntentFilter("address_select"))
        // Tracked so that onDestroy unregisters only a receiver that was registered.
        receiverRegistered = true

        binding.mGoSelectAddress.debounceClick {
            JumpUtils.goDeliveryAddress(
                this, true, addressSelectToken
            )
        }
        binding.mGoAddAddress.debounceClick {
            JumpUtils.goDeliveryAddress(
                this, true, addressSelectToken
            )
        }
        binding.mRelativeCoupon.debounceClick {
            // Does nothing until a coupon list has been stored in couponList.
            val validBean = couponList ?: return@debounceClick
            val infoList = validBean.userGoodsCouponList
            if (!infoList.isNullOrEmpty()) {
                SelectCouponDialog.show(
                    this, 1, validBean.userGoodsCouponList, GoodsCouponListHandler(validBean, this)
                )
            } else ToastUtils.show("暂无优惠券")
        }
        binding.mRelativeFreightCoupon.debounceClick {
            val validBean = couponList ?: return@debounceClick
            val infoList = validBean.userFreightCouponList
            if (!infoList.isNullOrEmpty()) {
                SelectCouponDialog.show(
                    this, 2, validBean.userFreightCouponList, FreightCouponListHandler(
                        validBean, this
                    )
                )
            } else ToastUtils.show("暂无优惠券")
        }
        binding.butSureOrder.debounceClick {
            // When steps have failed, the button retries them instead of submitting.
            if (pendingSteps.isNotEmpty()) refreshPendingSteps()
            else onSubmitClick()
        }
        mViewModel.orderCreateResult.observe(this) { body ->
            LoadingDialogManager.dismiss()
            // A null body ends the submission, so the button becomes usable again.
            if (body == null) {
                setSubmitting(false); return@observe
            }
            // A reply that carries a skuList is handed to submitGoodsOrder and the screen stays
            // open; the loading dialog has already been dismissed.
            if (!body.skuList.isNullOrEmpty()) {
                mViewModel.submitGoodsOrder(body.skuList)
            } else {
                fetchCouponPrice(body.orderNo)
                orderPostBean?.let { orderPost ->
                    runCatching {
                        val goodsTitleList =
                            orderAdapter?.items?.joinToString(",", transform = FullTitleText).orEmpty()
                        val goodsIdList =
                            orderAdapter?.items?.joinToString(",", transform = GoodsIdText).orEmpty()
                        val goodsNumList =
                            orderAdapter?.items?.joinToString(",", transform = QuantityText).orEmpty()
                        val skuIdListVal =
                            orderPost.skuList?.joinToString(",", transform = SkuIdText).orEmpty()
                        val discountNameList =
                            pricePreview?.discountList?.joinToString(",", transform = CouponNameText).orEmpty()
                        val discountAmountList =
                            pricePreview?.discountList?.joinToString(",", transform = CouponAmountText).orEmpty()
                        EventTracker.reportOrderSubmit(
                            body.orderNo,
                            pricePreview?.totalAmount,
                            goodsTitleList,
                            goodsIdList,
                            skuIdListVal,
                            goodsNumList,
                            pricePreview?.totalPayable.toString(),
                            pricePreview?.discountAmount,
                            binding.mFullAddress.text.toString(),
                            discountNameList,
                            discountAmountList,
                            if (binding.imaHappiness.isActivated) binding.tvHappiness.text.toString() else null,
                            binding.mAddressName.text.toString(),
                            binding.mAddressPhone.text.toString()
                        )
                    }
                }
                // WAIT_PAYMENT opens the checkout screen and any other status goes to
                // goAlipayPayment; in both cases this screen then closes.
                if (body.orderStatus == "WAIT_PAYMENT") JumpUtils.goCheckStand(
                    this, body.orderNo
                )
                else JumpUtils.goAlipayPayment(this, body.orderNo)
                finish()
            }
        }
        // Creation errors only clear the submitting state; pendingSteps are left untouched.
        mViewModel.orderCreateError.observe(this) {
            LoadingDialogManager.dismiss(); setSubmitting(false)
        }
        binding.tvGoodsNumberOrPrice.debounceClick {
            // The dialog needs a loaded price. Clicks during a refresh are ignored, because
            // pricePreview is null then.
            val preview = pricePreview ?: return@debounceClick
            PriceDetailDialog.show(
                this, binding.mBottomRelative,
                payButton = binding.butSureOrder, mData = preview,
                priceCall = SubmitStepHandler(this)
            )
        }
        mViewModel.skuStock.observe(this) {
            if (it != null) InsufficientStockLimitDialog.Companion.show(
                this, it, ReadyToSendJumpHandler(this)
            )
        }
        mViewModel.orderPreviewPrice.observe(this) {
            if (it.requestId != priceRequestId) return@observe
            val preview = it.data
            val totalAmount = NumberParser.parseFloat(preview?.totalAmount)
            // A missing preview or an unparsable total marks PRICE as failed. priceFailed copies
            // couponPending, so the retry in refreshPendingSteps repeats the coupon reload if this
            // request had one.
            if (preview == null || totalAmount == null) {
                priceFailed = couponPending; addInitStep(InitializationStep.PRICE); setPriceRefreshing(
                    false
                ); return@observe
            }
            pendingSteps.remove(InitializationStep.PRICE); pricePreview = preview
            binding.tvGoodsNumberOrPrice.text =
                "合计¥" + preview.totalAmount + "，需支付 ¥" + preview.totalPayable
            // happinessUsed is the smaller of total and balance: with a total of 30.00 and a
            // balance of 50.00 it is 30.00, and with a total of 80.00 it is 50.00.
            if (totalAmount <= (NumberParser.parseFloat(happinessBalance) ?: 0f)) {
                binding.tvGeneralPreference.text =
                    "共优惠 ¥" + preview.discountAmount + "，消耗幸福值" + preview.totalAmount
                happinessUsed = preview.totalAmount
            } else {
                binding.tvGeneralPreference.text =
                    "共优惠 ¥" + preview.discountAmount + "，消耗幸福值" + happinessBalance
                happinessUsed = happinessBalance
            }
            // During a coupon reload the happiness row is not touched here. Otherwise it is hidden
            // when either the total or the balance is exactly the string 0.00.
            if (!couponPending) {
                if (preview.totalAmount == "0.00" || happinessBalance == "0.00") {
                    binding.mRelativeHappiness.gone(); binding.imaHappiness.isActivated = false
                } else {
                    binding.mRelativeHappiness.visible()
                }
            }
            binding.tvHappinessIng.text =
                "本次最大可消耗$happinessUsed" + "幸福值，账户共" + happinessBalance + "幸福值"
            binding.tvHappiness.text = happinessUsed
            // A coupon reload leaves priceRefreshing set here and passes this request's id on;
            // without a coupon reload the refresh ends here.
            if (couponPending) requestCouponSubmit(
                preview.postageAmount, preview.skuList, it.requestId
            ) else setPriceRefreshing(false)
        }
        binding.tvSpecialGoodsO.debounceClick { JumpUtils.goWebView(this, getRuleUrl(1)) }
        binding.tvSpecialGoodsT.debounceClick { JumpUtils.goWebView(this, getRuleUrl(2)) }
        binding.tvModificationInstructions.debounceClick {
            JumpUtils.goWebView(
                this, getRuleUrl(3)
            )
        }
        // All controls start disabled because nothing has loaded yet; the first loads then start.
        updateButtons(); refreshAllData()

    }

    override fun getPlayerDialogHeight(): Int = 100

    /**
     * Maps a rule code to a relative path for goWebView; unknown codes give an empty string.
     */
    private fun getRuleUrl(code: Int): String = when (code) {
        1 -> "/new/rule?key=SUBSCRIBE_COLUMN_NOTICE"; 2 -> "/new/rule?key=VIP_SERVICE_PROTOCOLS"; 3 -> "/new/rule?key=REFUND_NOTICE"; else -> ""
    }

    /**
     * Marks a load as failed and refreshes the buttons so the reload label shows.
     */
    internal fun addInitStep(code: InitializationStep) {
        pendingSteps.add(code)
        updateButtons()
    }

    /**
     * Uses the first SKU id from SkuListUtils, and skips the call when there is none.
     */
    private fun fetchCouponPrice(orderNo: String?) {
        SkuListUtils.firstId(skuList)?.let { mViewModel.submitTraineeBadge(it, orderNo) }
    }

    /**
     * Clearing assetLoaded first disables the address, coupon and happiness controls until the
     * reply arrives.
     */
    private fun refreshAssetAccount() {
        assetLoaded = false
        updateButtons()
        assetRequestId = mViewModel.requestAssetAccount()
    }

    /**
     * Also clears couponsCleared, so this address load triggers one more coupon reset once assets
     * are loaded.
     */
    private fun refreshAddressPreview() {
        val skuList = skuList ?: return
        pendingSteps.remove(InitializationStep.ADDRESS); addressLoaded = false; couponsCleared =
            false
        updateButtons()
        // A SKU with id 0 is never previewed. ADDRESS is marked failed without sending a request,
        // and onSubmitClick rejects the same case.
        if (skuList.any { it.skuId == 0 }) {
            addInitStep(InitializationStep.ADDRESS)
            return
        }
        addressRequestId = mViewModel.requestPreviewAddress(skuList)
    }

    private fun refreshGoodsPreview() {
        val skuList = skuList ?: return
        pendingSteps.remove(InitializationStep.GOODS); goodsLoaded = false
        updateButtons()
        goodsRequestId = mViewModel.submitSureGoodsOrder(skuList)
    }

    private fun refreshPendingSteps() {
        // The set is copied first, because the refresh methods remove entries from pendingSteps
        // while it is being read.
        val steps = pendingSteps.toSet()
        if (steps.contains(InitializationStep.GOODS)) refreshGoodsPreview()
        if (steps.contains(InitializationStep.ADDRESS)) refreshAddressPreview()
        // PRICE and COUPON share one price request, and priceFailed decides whether that request
        // also reloads coupons.
        if (steps.contains(InitializationStep.PRICE) || steps.contains(InitializationStep.COUPON)) {
            pendingSteps.remove(InitializationStep.PRICE)
            pendingSteps.remove(InitializationStep.COUPON)
            refreshPriceDetail(priceFailed)
        }
        updateButtons()
    }

    /**
     * The rows start from a no-address state, where the add row shows only when logistics is
     * required. A default address then switches to the select row and fills in name, phone and
     * full address. With isLogistics 0 and no address, both rows stay hidden.
     */
    private fun showDefaultAddress(preview: PreviewDefaultAddressBean) {
        logistics = preview.isLogistics
        binding.mGoSelectAddress.gone()
        if (logistics == 0) binding.mGoAddAddress.gone() else binding.mGoAddAddress.visible()
        val address = preview.defaultAddress ?: return
        addressId = address.id
        binding.mGoSelectAddress.visible()
        binding.mGoAddAddress.gone()
        if (1 == address.isDefault) binding.mDefaultIcon.visible()
        else binding.mDefaultIcon.gone()
        binding.mAddressName.text = address.name
        binding.mAddressPhone.text = address.phone
        binding.mFullAddress.text = address.fullAddress
    }

    /**
     * Starting a refresh drops the old preview, so submitting and the price detail dialog wait for
     * the new one.
     */
    internal fun setPriceRefreshing(refreshing: Boolean) {
        priceRefreshing = refreshing
        if (refreshing) pricePreview = null
        updateButtons()
    }

    private fun setSubmitting(isSubmitting: Boolean) {
        submitting = isSubmitting
        updateButtons()
    }

    /**
     * Goods, asset and address loads go out together. The first price request comes from
     * resetCoupons, after the asset and address replies have both arrived.
     */
    private fun refreshAllData() {
        refreshGoodsPreview()
        refreshAssetAccount()
        refreshAddressPreview()
    }

    /**
     * Builds a fresh request bean from the current screen state. The submitting state and the
     * loading dialog are set only when createOrder accepts the bean; an exception is logged and
     * leaves the state unchanged.
     */
    private fun submitOrder() {
        try {
            orderPostBean = OrderCreatePostBean()
            if (!channel.isNullOrEmpty()) orderPostBean?.channel = channel
            couponId?.let { orderPostBean?.couponId = it }
            postageCouponId?.let { orderPostBean?.postageCouponId = it }
            if (binding.tvOrderNode.text.toString().isNotEmpty()) orderPostBean?.buyerRemark =
                binding.tvOrderNode.text()
            if (binding.imaHappiness.isActivated) orderPostBean?.happiness = happinessUsed
            // Source is sent only together with a non-empty remark.
            if (!remark.isNullOrEmpty()) {
                orderPostBean?.source = orderSource
                orderPostBean?.remark = remark
            } else {
                orderPostBean?.source = null
                orderPostBean?.remark = null
            }
            orderPostBean?.addressId = addressId
            orderPostBean?.isGift = if (isGifts) 1 else 0
            orderPostBean?.skuList = skuList
            if (orderPostBean != null && mViewModel.createOrder(orderPostBean!!)) {
                setSubmitting(true); LoadingDialogManager.show(this, "订单提交中...")
            }
        } catch (error: Exception) {
            Logger2.error("order submit " + error.message)
        }
    }

    /**
     * Checks run in order and stop at the first failure: a submission in flight, a price refresh,
     * a SKU id of 0, a missing required address, or no price yet. When happiness is on and leaves
     * nothing to pay, confirmation is asked once per price refresh before submitting.
     */
    internal fun onSubmitClick() {
        if (submitting) return
        if (priceRefreshing) {
            ToastUtils.show("正在更新价格，请稍后"); return
        }
        if (skuList?.any { it.skuId == 0 } == true) {
            ToastUtils.show("skuId包含0，请重新下单，或者联系客服！！！"); return
        }
        if (logistics == 1 && addressId == null) {
            ToastUtils.show("请补充物流地址"); return
        }
        if (pricePreview == null) {
            ToastUtils.show("正在获取价格明细，请稍后"); return
        }
        if (!happinessConfirmed && binding.imaHappiness.isActivated && (NumberParser.parseFloat(
                happinessUsed
            ) ?: 0f) > 0f && pricePreview?.totalPayable == 0f
        ) {
            ConfirmOperationWindowDialog.show(
                this, tvContent = "确认全部使用幸福值支付？"
            ) {
                if (it) {
                    happinessConfirmed = true; submitOrder()
                }
            }
            return
        }
        submitOrder()
    }

    /**
     * Draws the count in red and the label in grey, both at size 13.
     */
    fun showCouponCount(textView: TextView, value: Int) {
        SpanTextBuilder.of(textView)
            .append(value.toString()).color(resources.getColor(R.color.color_FE3C45)).size(13)
            .append("张可用").color(resources.getColor(R.color.color_3B3E4C)).size(13).build()
    }

    /**
     * Runs at most once per address load, and only after both the asset and address loads have
     * finished; it clears the chosen coupons and reprices with a coupon reload.
     */
    private fun resetCoupons() {
        if (couponsCleared || !assetLoaded || !addressLoaded) return
        couponsCleared = true; couponId = null; postageCouponId = null; refreshPriceDetail(true)
    }

    /**
     * Address, coupon and happiness controls need both assets and address loaded, with no refresh
     * or submission in flight. The main button is enabled for reload whenever steps are pending.
     * For submit it also needs goods and a price preview. A submission in flight disables it in
     * both cases.
     */
    private fun updateButtons() {
        val actionEnabled = assetLoaded && addressLoaded && !priceRefreshing && !submitting
        val stepsEmpty = pendingSteps.isEmpty()
        binding.mGoSelectAddress.isEnabled = actionEnabled
        binding.mGoAddAddress.isEnabled = actionEnabled
        binding.mRelativeCoupon.isEnabled = actionEnabled
        binding.mRelativeFreightCoupon.isEnabled = actionEnabled
        binding.mLinearHappiness.isEnabled = actionEnabled
        binding.butSureOrder.text = if (stepsEmpty) "确认订单" else "重新加载"
        binding.butSureOrder.isEnabled =
            !submitting && (!stepsEmpty || actionEnabled && goodsLoaded && pricePreview != null)
    }

    /**
     * Unregisters the address receiver, closes any loading dialog and turns compact mode off in
     * LiveRoomBridge before the base teardown.
     */
    override fun onDestroy() {
        if (receiverRegistered) {
            addressReceiver?.let { unregisterReceiver(it) }; receiverRegistered = false
        }
        LoadingDialogManager.dismiss()
        LiveRoomBridge.setCompactMode(false)
        super.onDestroy()
    }

    /**
     * A zero balance also makes the next price reply hide the happiness row, because the reply
     * compares the balance with 0.00.
     */
    private fun resetHappiness() {
        binding.imaHappiness.isActivated = false; binding.mRelativeHappiness.gone()
        happinessBalance = "0.00"; happinessUsed = "0.00"
    }

    /**
     * Asks for the valid coupons for the previewed postage and SKUs; the price request id is
     * passed to CouponListCallback together with the activity.
     */
    private fun requestCouponSubmit(
        postageAmount: String?, skuList: java.util.ArrayList<SkuBeanList>?, requestId: Long
    ) {
        ApiManager.api.getValidCoupons(
            CouponListSubmit(
                postageAmount = postageAmount, skuList = skuList, priceFun = 1
            )
        ).enqueue(CouponListCallback(requestId, this))
    }

    /**
     * When updateHappinessUi is true, coupons are reloaded too: the coupon and happiness rows are
     * hidden and the price observer chains a coupon request. The full-happiness confirmation is
     * reset on every call. Nothing changes when skuList is null.
     */
    internal fun refreshPriceDetail(updateHappinessUi: Boolean = false) {
        val skuList = skuList ?: return
        happinessConfirmed = false; couponPending = updateHappinessUi
        if (updateHappinessUi) {
            binding.mRelativeCoupon.gone(); binding.mRelativeFreightCoupon.gone(); binding.mRelativeHappiness.gone()
        }
        pendingSteps.remove(InitializationStep.PRICE)
        if (updateHappinessUi) pendingSteps.remove(InitializationStep.COUPON)
        setPriceRefreshing(true)
        priceRequestId = mViewModel.requestOrderPrice(
            PriceDetailBean(
                addressId, couponId, priceDetailFlag, binding.imaHappiness.isActivated,
                postageCouponId, skuList
            )
        )
    }
}
