/*
 * Shows one goods item by its id from the launching intent: a square media banner, prices, tags, a
 * limited-time offer block, an introduction/review pager and a bottom bar for favourite, cart,
 * service and buying. initView registers every LiveData observer once; each arrival of goods
 * details hides the skeleton, reports a view event and rebinds the whole page through
 * bindGoodsDetails, initTopBanner and setupTabsAndFragments. The offer observer stores
 * specialPrice and countDown, which the spec-selection dialog and add-to-cart tracking read later,
 * and the buyNow flag set by the two buttons picks the path taken when a SKU is confirmed.
 * Advertising images at the foot are timed while visible and reported as exposures when they leave
 * view or the page pauses.
 */
package com.prilalin.aobama.ui.goods

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityGoodsDetailsBinding
import com.prilalin.aobama.enumeration.ErrorCodeEnum
import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ext.addAdvImagesToFoot
import com.prilalin.aobama.ext.buildPreviewView
import com.prilalin.aobama.ext.buildPriceSubscribeView
import com.prilalin.aobama.ext.setCountdownText
import com.prilalin.aobama.ui.adapter.BannerVideoHolder
import com.prilalin.aobama.ui.adapter.MultipleTypesAdapter
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.GoodsSelectSpecDialog
import com.prilalin.aobama.ui.dialog.ShoppingCartQuantityLimitDialog
import com.prilalin.aobama.ui.goods.fragment.EvaluateFragment
import com.prilalin.aobama.ui.goods.fragment.RichTextIntroductionFragment
import com.prilalin.aobama.utils.CountDownTimerUtil
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.aobama.widget.NumIndicator
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.BaseApp
import com.prilalin.library.data.GoodsDetailsBean
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.ext.formatDecimal
import com.prilalin.library.data.ActivitySpecialOfferDetailBean
import com.prilalin.library.mmkv.LocalStorageManager
import com.google.android.material.appbar.AppBarLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.view.text.addTextTag
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.SkeletonScreen
import unnamed.SkuConverter
import unnamed.SpanTextBuilder
import unnamed.StringUtils2
import unnamed.ToastUtils
import unnamed.bind
import unnamed.dp
import unnamed.gone
import unnamed.hide
import unnamed.onSafeClick
import unnamed.safeInt
import unnamed.show
import unnamed.sp

class GoodsDetailsActivity : BaseVMActivity<GoodsViewModel, ActivityGoodsDetailsBinding>() {

    /**
     * Selected pager tab, 0 for introduction and 1 for reviews; setupTabsAndFragments reapplies it
     * so a rebind keeps the user's tab.
     */
    private var tabIndex = 0
    /**
     * Player of the banner's video page, captured from the adapter callback or lazily from the
     * banner holder; it is paused, resumed and reset from the lifecycle methods.
     */
    private var videoPlayer: StandardGSYVideoPlayer? = null

    private var goodsId: Int? = null
    private var goodsDetails: GoodsDetailsBean? = null

    private var skeletonScreen: SkeletonScreen? = null

    override fun inflateBinding(): ActivityGoodsDetailsBinding {
        return ActivityGoodsDetailsBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 120
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 when the key is absent, so goodsId stays null only when no bundle
        // extra was passed at all.
        intent.getBundleExtra("bundle")?.let { bundle ->
            goodsId = bundle.getInt("goodsId")
        }

        // The skeleton covers the top area until the first goods details arrive, when the details
        // observer hides it.
        skeletonScreen = binding.mTopLinear.bind(R.layout.skeleton_activity_goods_detail)

        initToolBar(
            toolBar = binding.includeToolBar,
            centerTitle = "详情",
            backgroundColor = R.color.color_FFFFFF
        )

        binding.includeToolBar.imaRight.apply {
            show()
            setImageResource(R.drawable.image_column_share_app)
            setOnClickListener { onShareClick(it) }
        }

        binding.imageExpressSentiment.setOnClickListener { onPosterShareClick() }

        // Without an id the activity closes before any fetch or observer is set up; the local copy
        // is non-null and is what the click handlers below capture.
        val goodsId = this.goodsId ?: run {
            Logger2.e("GoodsDetailsActivity missing goodsId")
            ToastUtils.show("缺少商品参数")
            finish()
            return
        }

        mViewModel.fetchGoodsDetails(this, goodsId)
        mViewModel.fetchAdvertisingDetails("GOODS_DETAIL", goodsId.toString())
        // Each non-null result keeps the list so exposure reports can map a child view's index
        // back to its advertising entry, then starts the scroll listener and a first visibility
        // check; a null result hides the block and drops the list.
        mViewModel.advertisingDetails.observe(this) {
            if (it != null) {
                binding.mLinearAvd.show()
                detailList = it.detailList
                addAdvImagesToFoot(binding.mLinearAvd, it.detailList, 20f)
                addAppBarListenerToLayout()
                scheduleExposureCheck()
            } else {
                binding.mLinearAvd.hide()
                detailList = null
            }
        }

        // Runs on the first load and again whenever details are refetched, for example when the
        // offer countdown ends, so every binding step below must be safe to repeat.
        mViewModel.goodsDetails.observe(this) {
            skeletonScreen?.hide()
            goodsDetails = it
            EventTracker.runTrackingSafely("商品详情打开埋点") {
                EventTracker.reportGoodsDetailView(
                    "商品", null, null, null, null, it.shortTitle, this.goodsId.toString(),
                    GoodsTypeEnum.GOODS_PHYSICAL_COMMODITY.type, null
                )
            }
            mViewModel.fetchCenterMonitor()
            bindGoodsDetails()
        }

        mViewModel.specialOffer.observe(this) { data ->
            data as ActivitySpecialOfferDetailBean?
            binding.mFrameLayoutLimit.removeAllViews()
            if (data != null) {
                binding.mFrameLayoutLimit.show()
                // Status 0 shows a preview view linking to the offer page and clears the offer
                // price and countdown, so neither the spec dialog nor cart tracking uses them; any
                // other status shows the price view with a live countdown and hides mRelativeTop.
                if (data.status == 0) {
                    countDown = null
                    specialPrice = null
                    binding.mRelativeTop.show()
                    binding.mFrameLayoutLimit.addView(
                        buildPreviewView(
                            context = this,
                            data = data,
                            callLookMore = {
                                JumpUtils.goLimitedTimeSpecial(this, data.specialOfferId)
                            }
                        )
                    )
                } else {
                    specialPrice = data.specialPrice
                    countDown = data.countDown
                    binding.mRelativeTop.hide()
                    binding.mFrameLayoutLimit.addView(
                        buildPriceSubscribeView(
                            context = this,
                            data = data,
                            callCountDown = { tvView, endAt ->
                                countDownTimer?.cancel()
                                countDownTimer = null
                                countDownTimer = CountDownTimerUtil.startCountDown(endAt,  onTick = { remain ->
                                    val totalSeconds = remain / 1000
                                    val days = totalSeconds / (24 * 3600)
                                    val hours = (totalSeconds % (24 * 3600)) / 3600
                                    val minutes = (totalSeconds % 3600) / 60
                                    val seconds = totalSeconds % 60
                                    setCountdownText(
                                        tvView,
                                        if (days > 0) "$days" else "",
                                        String.format("%02d", hours),
                                        String.format("%02d", minutes),
                                        String.format("%02d", seconds)
                                    )

                                }, timeFinish = {
                                    mViewModel.fetchGoodsDetails(this@GoodsDetailsActivity, goodsId)
                                })
                            }
                        )
                    )
                }

            } else {
                // No offer: the block is hidden and the offer price and countdown cleared so later
                // purchases use normal pricing.
                countDown = null
                specialPrice = null
                binding.mFrameLayoutLimit.hide()
                binding.mRelativeTop.show()
            }
        }

        binding.mRelativeMembershipFee.setOnClickListener {
            onMembershipFeeClick(it)
        }

        binding.btSubscribeNow.onSafeClick {
            // The flag must be set before the fetch because the specSelection observer reads it to
            // decide between checkout and add-to-cart.
            buyNow = true
            mViewModel.fetchSpecSelection(this, goodsId)
        }

        binding.btAddCart.onSafeClick {
            buyNow = false
            mViewModel.fetchSpecSelection(this, goodsId)
        }

        mViewModel.specSelection.observe(this) {
            val currentGoodsId = this.goodsId
            val specSelection = it
            // The activity's id is written into the result before it is converted for the dialog.
            specSelection.goodsId = currentGoodsId
            // A null or empty SKU list shows a toast instead of the dialog.
            if ((specSelection.skuList?.size ?: 0) > 0) {
                GoodsSelectSpecDialog.showDialog(
                    context = this,
                    specData = SkuConverter.convert(specSelection),
                    mEventPrice = specialPrice,
                ) { skuBean ->
                    if (buyNow) {       // 立即购买跳转订单确认页
                        // Buying now passes only the chosen SKU id and quantity to order
                        // confirmation; the cart is not touched.
                        val arrayList = ArrayList<SkuBeanList>()
                        arrayList.add(SkuBeanList(skuBean.quantity, skuBean.skuId, null, null, null, null, null))
                        JumpUtils.goGoodsConfirmationOrder(this, arrayList)
                    } else {         // 加购操作
                        // Tracking fields are filled from the loaded details; blank strings become
                        // null through nonBlank, an existing original price is kept if present,
                        // and an original price of "0.00" is dropped.
                        skuBean.goodsTitle = goodsDetails?.shortTitle ?: ""
                        skuBean.trackingGoodsName = goodsDetails?.fullTitle.nonBlank()
                            ?: goodsDetails?.shortTitle.nonBlank()
                        skuBean.trackingOriginalPrice = skuBean.trackingOriginalPrice.nonBlank()
                            ?: goodsDetails?.originalPrice.nonZeroPrice()
                        skuBean.trackingVipPrice = goodsDetails?.vipPrice.nonBlank()
                        // Only a positive remaining countdown is recorded; zero, negative or no
                        // offer leaves it null.
                        skuBean.trackingCountDown = countDown
                            ?.takeIf { leftTime -> leftTime > 0L }
                            ?.toString()
                        skuBean.trackingPageKey = "com.prilalin.aobama.ui.goods.GoodsDetailsActivity"
                        skuBean.trackingReferPageKey = DeviceInfo.getReferPageKey().nonBlank()
                        mViewModel.addToCart(this, skuBean)
                    }
                }
            } else {
                ToastUtils.show("空规格")
            }
        }

        mViewModel.toastMessage.observe(this) {
            ToastUtils.show(it)
        }

        binding.tvShoppingCollect.onSafeClick {
            if (LocalStorageManager.isLoggedIn()) {
                // The view's activated state stands for the current favourite state; favoriteState
                // below keeps it in step after each request. Logged-out users are sent to login
                // instead.
                if (binding.tvShoppingCollect.isActivated) {
                    mViewModel.removeFavorite(goodsId)
                } else {
                    mViewModel.addFavorite(goodsId)
                }
            } else {
                JumpUtils.goLogin(this)
            }
        }

        binding.tvShoppingCart.onSafeClick {
            JumpUtils.goShoppingCart(this)
        }

        binding.tvService.onSafeClick {
            // The first media of type 1 supplies the URL and titles passed to customer service;
            // with none, the service is opened without goods context.
            val media = goodsDetails?.mediaList?.firstOrNull { it.mediaType == 1 }
            if (media != null) {
                YkfManager.startCustomerService(this, media.mediaUrl, goodsDetails?.shortTitle, goodsDetails?.fullTitle)
            } else {
                YkfManager.startCustomerService(this)
            }
        }

        binding.mRelativeLiveIntroduce.onSafeClick {
            if (tabIndex != 0) {
                tabIndex = 0
                selectTab(tabIndex)
            }
        }

        binding.mRelativeEvaluate.onSafeClick {
            if (tabIndex != 1) {
                tabIndex = 1
                selectTab(tabIndex)
            }
        }

        // A full cart triggers a cart fetch whose result drives the dialogs below; an expired item
        // opens the lost-goods page and closes this one; other codes are only logged.
        BaseApp.appViewModel.errorCode.observe(this) {
            when (it) {
                ErrorCodeEnum.AOBAMA_SHOPPING_CAR_FULL.errorType -> {
                    mViewModel.fetchShoppingCart()
                }

                ErrorCodeEnum.AOBAMA_PARTICULARS_EXPIRED.errorType -> {
                    JumpUtils.goGoodsDetailsLose(this)
                    finish()
                }

                else -> Logger2.e("MutableLiveData  初始默认值")
            }
        }

        mViewModel.shoppingCart.observe(this) {
            // With no invalid items the user can only go to the cart; with invalid items the limit
            // dialog lists them and a confirmation clears the cart, reported by clearCartMessage.
            if (it.invalidCartList.isNullOrEmpty()) {
                ConfirmOperationWindowDialog.show(
                    context = this,
                    tvContent = "购物车已满，加购失败",
                    leftButText = "暂不加购",
                    rightButText = "去购物车看看"
                ) { bool ->
                    if (bool) {
                        JumpUtils.goShoppingCart(this)
                    }
                }
            } else {
                ShoppingCartQuantityLimitDialog.showDialog(
                    context = this,
                    invalidGoods = it.invalidCartList!!
                ) { bool ->
                    if (bool) {
                        mViewModel.clearShoppingCart()
                    }
                }
            }
        }

        mViewModel.clearCartMessage.observe(this) {
            ToastUtils.show("清除成功")
        }

        mViewModel.favoriteState.observe(this) {
            if (it) {
                ToastUtils.show("添加收藏")
                binding.tvShoppingCollect.isActivated = true
            } else {
                ToastUtils.show("取消收藏")
                binding.tvShoppingCollect.isActivated = false
            }
        }

        mViewModel.getShareLayers().observe(this) {
            // The share data is assumed non-null here; the request is made by the share handlers
            // further down.
            ShareKt.showShareDialog(this, shareData = it!!)
        }
    }

    private fun initTags() {
        // Starts from a two-space text, replacing whatever the view held, before the tags are
        // added.
        binding.tvSubTag.text = "  "
        // A null or empty tag list leaves only that placeholder text.
        val tags = goodsDetails?.tags?.takeIf { it.size > 0 } ?: return
        tags.forEachIndexed { index, tagsBean ->
            binding.tvSubTag.addTextTag {
                text(tagsBean.title)
                bgColor(
                    try {
                        Color.parseColor(tagsBean.bgColor)
                    } catch (e: Exception) {
                        binding.tvSubTag.resources.getColor(R.color.black)
                    }
                )
                frameColor(
                    try {
                        Color.parseColor(tagsBean.frameBgColor)
                    } catch (e: Exception) {
                        binding.tvSubTag.resources.getColor(R.color.black)
                    }
                )
                wordColor(
                    try {
                        Color.parseColor(tagsBean.wordBgColor)
                    } catch (e: Exception) {
                        binding.tvSubTag.resources.getColor(R.color.color_FFFFFF)
                    }
                )
                cornerRadius(dp(3).toFloat())
                paddingStart(dp(5))
                paddingEnd(dp(5))
                frameWidth(dp(1))
                strokeWidth(dp(1))
                borderWidth(dp(1))
                textSize(sp(12).toFloat())
                // Only tags after the first get side margins, which spaces them from one another.
                if (index != 0) {
                    marginStart(dp(5))
                    marginEnd(dp(5))
                }
            }
        }
    }

    private fun bindGoodsDetails() {
        // Reads the stored details; a null value skips the whole rebind.
        val detail = goodsDetails ?: return
        binding.includeToolBar.tvBarCenter.text = detail.fullTitle
        initTopBanner()

        // The buy and add-to-cart buttons are shown only when isShow is 1; any other value hides
        // both.
        if (detail.isShow == 1) {
            binding.btAddCart.show()
            binding.btSubscribeNow.show()
        } else {
            binding.btAddCart.hide()
            binding.btSubscribeNow.hide()
        }
        SpanTextBuilder.spanBuilder(binding.goodsPrice).text("￥")
            .color(resources.getColor(R.color.color_FE3C45)).size(12)
            .text(detail.sellPrice ?: "")
            .size(15)
            .color(resources.getColor(R.color.color_FE3C45))
            .build()
        // An empty original price or the exact string "0.00" hides the struck-through price;
        // another form of zero such as "0" is still shown.
        if (detail.originalPrice.isNullOrEmpty() || detail.originalPrice.equals("0.00")) {
            binding.lineaPrice.hide()
        } else {
            SpanTextBuilder.spanBuilder(binding.lineaPrice)
                .text("原价").size(12).strikeThrough()
                .text("￥").size(12).strikeThrough()
                .text(detail.originalPrice ?: "").size(12).strikeThrough()
                .build()
        }

        // Three cases: no VIP price hides both VIP views, "0" or "0.00" shows the free label,
        // anything else shows the formatted VIP price in the membership row.
        if (detail.vipPrice.isNullOrEmpty()) {
            binding.mRelativeMembershipFee.gone()
            binding.tvMemberPriceFree.gone()
        } else if (detail.vipPrice == "0" || detail.vipPrice == "0.00") {
            binding.tvMemberPriceFree.show()
        } else {
            binding.tvMemberPriceFree.gone()
            binding.mRelativeMembershipFee.show()
            SpanTextBuilder.spanBuilder(binding.tvBgRight).text("￥")
                .text(detail.vipPrice?.formatDecimal() ?: "").build()
        }

        if (detail.freight.isNullOrEmpty()) {
            binding.tvCommodityFreight.hide()
        } else {
            binding.tvCommodityFreight.show()
            binding.tvCommodityFreight.text = "运费 ${detail.freight}"
        }

        binding.mainHeadingTitle.text = detail.fullTitle
        if (detail.descr.isNullOrEmpty()) {
            binding.subheadingTitle.hide()
        } else {
            binding.subheadingTitle.show()
            binding.subheadingTitle.text = detail.descr
        }

        // Collect state 1 marks the item as favourite; any other number clears it, and a null
        // value leaves the current state.
        detail.isCollect?.toInt()?.let { isCollect ->
            binding.tvShoppingCollect.isActivated = isCollect == 1
        }
        if (detail.tags.isNullOrEmpty()) {
            binding.tvSubTag.hide()
        } else {
            binding.tvSubTag.show()
            initTags()
        }
        // Tabs and fragments are rebuilt last because they need the type code and short title from
        // these details.
        setupTabsAndFragments()
    }

    private fun initTopBanner() {
        val detail = goodsDetails ?: return
        binding.mBanner.apply {
            // The banner is made square with the screen width as both sides; this cast requires
            // the banner's parent to be a LinearLayout.
            val layoutParams1: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams1.width = ScreenUtils.getScreenWidth(this@GoodsDetailsActivity)
            layoutParams1.height = ScreenUtils.getScreenWidth(this@GoodsDetailsActivity)
            layoutParams = layoutParams1
        }

        // 同时存在类型 2 和类型 1 的媒体时，用第二项的地址作为第一项的封面
        try {
            if (!detail.mediaList.isNullOrEmpty()) {
                detail.mediaList?.forEach {
                    if (2 == it.mediaType) {
                        detail.mediaList?.forEach {
                            if (1 == it.mediaType) {
                                detail.mediaList?.let { lists ->
                                    lists[0].coverUlr = lists[1].mediaUrl
                                }
                                return@forEach
                            }
                        }
                        return@forEach
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        detail.mediaList?.let {
            // When the adapter reports its video holder, the pager keeps one off-screen page and
            // the player is kept for lifecycle control.
            val multipleTypesAdapter = MultipleTypesAdapter(this@GoodsDetailsActivity, it) {
                binding.mBanner.viewPager2.offscreenPageLimit = 1
                videoPlayer  = it.player
            }
            binding.mBanner.addBannerLifecycleObserver(this@GoodsDetailsActivity)
                .setAdapter(multipleTypesAdapter)
                .setIndicator(NumIndicator(this@GoodsDetailsActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        dp(5), 0, dp(10), dp(5)
                    )
                )
                .setIndicatorNormalWidth(dp(50))

                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                    // Every page change goes through resetBannerVideo so the video is reset when
                    // the user leaves page 0.
                    override fun onPageSelected(position: Int) {
                        resetBannerVideo(position)
                    }
                })
        }
    }

    /**
     * 滑动到别的页面，停止播放
     */
    private fun resetBannerVideo(position: Int) {
        // When the player was not reported yet it is taken from the banner's current holder,
        // provided that holder is a video holder; in both branches selecting page 0 leaves
        // playback alone.
        if (videoPlayer == null) {
            val holder = binding.mBanner.adapter.viewHolder
            if (holder is BannerVideoHolder) {
                videoPlayer  = holder.player
                if (position != 0 && videoPlayer != null) {
                    videoPlayer?.onVideoReset()
                }
            }
        } else if (position != 0) {
            videoPlayer?.onVideoReset()
        }
    }


    override fun onBackPressed() {
        // The player's callbacks are cleared before leaving so they do not run against a finishing
        // activity.
        videoPlayer?.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    /**
     * Countdown for the active offer, replaced in the offer observer and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var buyNow = false

    /**
     * Offer price passed to the spec dialog; null when there is no running offer.
     */
    private var specialPrice: String? = null

    /**
     * Advertising entries in display order; reportAdvExposure indexes it by child position.
     */
    private var detailList: ArrayList<IndexInfoTabListBean>? = null

    /**
     * Remaining offer time copied into cart tracking when positive.
     */
    private var countDown: Long? = null

    override fun onDestroy() {
        super.onDestroy()
        //释放所有
        GSYVideoManager.releaseAllVideos()
        // The timer is cancelled so its finish callback cannot refetch details after the page is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        // The page tags on the shared app view model are reset to empty strings when the page is
        // destroyed.
        BaseApp.appViewModel.setPageTag("")
        BaseApp.appViewModel.setPageSubTag("")
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.onVideoPause()
        // Pausing ends every open exposure, so time spent in the background is never counted.
        flushExposures()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()
        // After resuming, visibility is checked again after the delay so timing restarts for ads
        // still on screen.
        scheduleExposureCheck()
    }

    private fun onShareClick(view: View) {
        val map = HashMap<String, String>()
        map["jumpValue"] = goodsId.toString()
        // Requests share data for this goods page with the id as jump value; the final "0" is what
        // sets this request apart from the poster share, which sends "1".
        mViewModel.postShareInfo(
            goodsDetails?.shareCode.toString(),
            JumpCodeEnum.GOODSDETAIL_TYPE.jumpCode,
            map, null, null, null, "0"
        )
    }

    private fun onPosterShareClick() {
        val map = HashMap<String, String>()
        map["jumpValue"] = goodsId.toString()
        mViewModel.postShareInfo(
            goodsDetails?.shareCode.toString(),
            JumpCodeEnum.GOODSDETAIL_TYPE.jumpCode,
            map, null, null, null, "1"
        )
    }

    private fun onMembershipFeeClick(it: View) {
        // Logged-out users go to login first; without loaded details the click does nothing.
        if (!LocalStorageManager.isLoggedIn()) {
            JumpUtils.goLogin(this@GoodsDetailsActivity)
            return
        }
        val detail = goodsDetails ?: return
        // isVip 0 opens fragment loader page 9; any other value opens the member centre web page.
        when (detail.isVip) {
            0 -> JumpUtils.goFragmentLoader(this, 9)
            else -> JumpUtils.goWebView(this, "/new/vipcenter", "会员中心")
        }
    }

    /**
     * Like nonBlank but also drops the exact string "0.00"; for example " " and "0.00" give null,
     * while "12.00" and "0" are returned unchanged.
     */
    private fun String?.nonZeroPrice(): String? {
        val value = nonBlank()
        return if (value == null || value == "0.00") null else value
    }

    private fun String?.nonBlank(): String? {
        return if (this == null || isBlank()) null else this
    }

    /**
     * Holds the two pager pages in tab order, introduction then reviews; it is cleared and
     * refilled on each rebind.
     */
    val fragments = ArrayList<Fragment>()
    private fun setupTabsAndFragments() {
        val bean = goodsDetails ?: return
        val id = goodsId ?: return
        // Both course types keep the sign-up label and show the course rows; any other type
        // switches to the buy label and hides them.
        binding.btSubscribeNow.setText("立即报名")
        when (bean.typeCode) {
            GoodsTypeEnum.GOODS_ONLINE_COURSE.type -> {     // 线上课程
                binding.mColumnCourseNumber.show()
                binding.tvContactNumber.show()
                binding.tvLecturerName.show()
                binding.mColumnUpdateTime.show()
            }
            GoodsTypeEnum.GOODS_OFFLINE_COURSE.type -> {     // 线下课程
                binding.mColumnCourseNumber.show()
                binding.tvContactNumber.show()
                binding.tvLecturerName.show()
                binding.mColumnUpdateTime.show()
            }
            else -> {
                binding.btSubscribeNow.setText("立即购买")
                binding.mColumnCourseNumber.hide()
                binding.tvContactNumber.hide()
                binding.tvLecturerName.hide()
                binding.mColumnUpdateTime.hide()
            }
        }

        fragments.clear()
        fragments.add(RichTextIntroductionFragment.newInstance(id))
        fragments.add(
            EvaluateFragment.newInstance(
                id.toString(),
                title = bean.shortTitle ?: "", typeCode = "PC"
            )
        )
        // A new adapter is set on every rebind, and selectTab then restores the previously chosen
        // tab.
        val adapter = MyBaseFragmentPagerAdapter(fragments, supportFragmentManager)
        binding.mViewPager.adapter = adapter
        selectTab(tabIndex)
    }

    /**
     * Moves the pager and styles both tab labels; only indexes 0 and 1 change the styling.
     */
    private fun selectTab(index: Int) {
        binding.mViewPager.setCurrentItem(index)
        when (index) {
            0 -> {
                binding.tvLiveIntroduce.apply {
                    setTextColor(resources.getColor(R.color.color_222222))
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
                binding.bgViewLiveIntroduce.show()
                binding.tvEvaluate.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.bgViewEvaluate.gone()
            }
            1 -> {
                binding.tvEvaluate.apply {
                    setTextColor(resources.getColor(R.color.color_222222))
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
                binding.bgViewEvaluate.show()
                binding.tvLiveIntroduce.apply {
                    setTextColor(resources.getColor(R.color.color_666666))
                    setTypeface(Typeface.DEFAULT)
                }
                binding.bgViewLiveIntroduce.gone()
            }
        }
    }

    /**
     * Keys of the form "adv_<child index>" mapped to the time the child became visible; an entry
     * is removed once reported.
     */
    private val exposureStartTimes = mutableMapOf<String, Long>()
    /**
     * At least 20 percent of a view's area must be on screen to count as visible.
     */
    private val visibleThreshold = 0.2f
    /**
     * Exposures shorter than 500 ms are dropped.
     */
    private val exposureMinDuration = 500L

    private fun isViewSufficientlyVisible(view: View): Boolean {
        // Views that are hidden, fully clipped or not yet laid out count as not visible. Example:
        // a 100 by 200 view with a 100 by 40 visible part gives 4000 over 20000, exactly 0.2,
        // which counts.
        if (!view.isShown) return false
        val visibleRect = android.graphics.Rect()
        if (!view.getGlobalVisibleRect(visibleRect)) return false
        val viewArea = view.width * view.height
        if (viewArea <= 0) return false
        val visibleArea = visibleRect.width() * visibleRect.height()
        return visibleArea.toFloat() / viewArea >= visibleThreshold
    }

    private fun scheduleExposureCheck() {
        // The delay lets layout and scrolling settle before visibility is measured.
        binding.mLinearAvd.postDelayed({
            checkVisibleAdvExposure()
        }, 300)
    }

    private fun flushExposures() {
        val now = System.currentTimeMillis()
        // Every open exposure ends at the same time, then the map is emptied so a later check
        // starts fresh timing.
        exposureStartTimes.forEach { (key, startTime) ->
            reportAdvExposure(key, startTime, now)
        }
        exposureStartTimes.clear()
    }

    private fun reportAdvExposure(key: String, startTime: Long, endTime: Long) {
        // Example: key "adv_3" split on "_" gives position 3, which reads the fourth advertising
        // entry and is reported as slot 4; a duration under 500 ms, a malformed key or a position
        // outside the list sends nothing.
        val duration = endTime - startTime
        if (duration < exposureMinDuration) return

        val parts = key.split("_")
        if (parts.size != 2) return
        val position = StringUtils2.parseIntOrNull(parts[1]) ?: return
        val bannerBean = detailList?.getOrNull(position) ?: return

        EventTracker.reportPlacementExposure(
            bannerBean.id.toString(), bannerBean.imgUrl, bannerBean.jumpCode, bannerBean.jumpValue?.toString(),
            bannerBean.id.toString(), (position + 1).toString(),
            "com.prilalin.aobama.ui.goods.GoodsDetailsActivity", "商品详情",
            "ADVERTISING", "广告位", bannerBean.typeCode, bannerBean.title, duration.toInt()
        )
        Logger2.i("dev 广告曝光上报: uniqueId=$key, duration=${duration}ms")
    }

    // 记录广告进入可见区域的时间，离开可见区域时上报曝光
    private fun checkVisibleAdvExposure() {
        // While the advertising block is not visible nothing is measured and open exposures stay
        // open until the next check or pause.
        if (binding.mLinearAvd.visibility != View.VISIBLE) return

        val now = System.currentTimeMillis()
        val currentVisibleKeys = mutableSetOf<String>()

        val childCount = binding.mLinearAvd.childCount
        for (i in 0 until childCount) {
            val childView = binding.mLinearAvd.getChildAt(i) ?: continue
            if (isViewSufficientlyVisible(childView)) {
                val key = "adv_$i"
                currentVisibleKeys.add(key)
                // Only the first sighting sets the start time, so repeated checks while a view
                // stays visible do not restart its timing.
                if (!exposureStartTimes.containsKey(key)) {
                    exposureStartTimes[key] = now
                    Logger2.i("dev 广告开始曝光: position=$i")
                }
            }
        }

        // Entries not seen in this pass have left view; they are reported and removed through the
        // iterator so the map can change while it is walked.
        val iterator = exposureStartTimes.iterator()
        while (iterator.hasNext()) {
            val (key, startTime) = iterator.next()
            if (key !in currentVisibleKeys) {
                reportAdvExposure(key, startTime, now)
                iterator.remove()
            }
        }
    }

    private fun addAppBarListenerToLayout() {
        // The coordinator is found by its resource name at runtime; when no such view exists no
        // listener is added.
        val coordinatorLayoutId = binding.root.resources.getIdentifier(
            "coordinatorLayout", "id", packageName
        )
        binding.root.findViewById<CoordinatorLayout>(coordinatorLayoutId)?.let { coordinator ->
            for (i in 0 until coordinator.childCount) {
                val child = coordinator.getChildAt(i)
                // Only the first AppBarLayout child gets the listener; each offset change
                // schedules a delayed visibility check, so scrolling the header opens and closes
                // exposures.
                if (child is AppBarLayout) {
                    child.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
                        binding.mLinearAvd.postDelayed({
                            checkVisibleAdvExposure()
                        }, 300)
                    })
                    break
                }
            }
        }
    }

    companion object {
    }
}
