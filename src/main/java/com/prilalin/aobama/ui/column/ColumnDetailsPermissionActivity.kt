/*
 * Shows a column's details to a user who lacks access: title, teacher, subscriber count, a media
 * banner, keyword tags, a price area and either a login prompt or a no-permission prompt. The
 * column id comes from the launching intent, and every onResume asks the view model to fetch the
 * column again. The observer in initView rebuilds the screen from each result, so views are
 * cleared before being added again. The banner's video player is kept in one field that the
 * lifecycle callbacks resume, pause and release. Price-area taps may request membership goods and
 * open order confirmation.
 */
package com.prilalin.aobama.ui.column

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityColumnDetailsPermissionPageBinding
import com.prilalin.aobama.ext.getDesignatedFreeView
import com.prilalin.aobama.ext.getLimitedTimeEventsView
import com.prilalin.aobama.ext.getNoSubscriptionCanFreeView
import com.prilalin.aobama.ext.getNotDemoPhaseView
import com.prilalin.aobama.ext.getPriceFreeView
import com.prilalin.aobama.ext.getSpecifyPlusFreeView
import com.prilalin.aobama.ext.getSubscribedFreeView
import com.prilalin.aobama.ext.getSubscriptionNoActivityView
import com.prilalin.aobama.ui.adapter.BannerVideoHolder
import com.prilalin.aobama.ui.adapter.MultipleTypesAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.NumIndicator
import com.prilalin.library.data.GoodsDetailsBean
import com.prilalin.library.data.OrderVipGoodsBean
import com.prilalin.library.data.PriceInfoBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import unnamed.ApiManager
import unnamed.DensityUtils
import unnamed.ImageLoadUtils
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.hide
import unnamed.show
import unnamed.singleClick

class ColumnDetailsPermissionActivity : BaseVMActivity<ColumnViewModel, ActivityColumnDetailsPermissionPageBinding>() {

    /**
     * Null until the banner adapter reports its video holder or a page selection finds one, so
     * every lifecycle use goes through a safe call.
     */
    private var player: StandardGSYVideoPlayer? = null
    /**
     * Set only when the banner holds a mediaType 1 item and the all-image check comes out false.
     */
    private var videoUrl = ""
    /**
     * Stays empty when the intent has no "bundle" extra; onResume still sends it to
     * fetchColumnDetail.
     */
    private var columnId = ""

    override fun isRootPaddingEnabled(): Boolean = false

    override fun inflateBinding(): ActivityColumnDetailsPermissionPageBinding {
        return ActivityColumnDetailsPermissionPageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.barRelativeLayout).init()

        // The id is read from a nested Bundle under the key "bundle", not from a top-level intent
        // extra.
        val mainBundle = intent.getBundleExtra("bundle")
        mainBundle?.let {
            columnId = it.getString("columnId", "")
        }

        binding.imaBack.singleClick {
            finish()
        }
        // Login finishes this screen, so after login the column page is not resumed from this
        // activity.
        binding.tvLoginNow.singleClick {
            JumpUtils.goLogin(this)
            finish()
        }

        // onResume fetches again each time, so this observer can run many times; every branch
        // below replaces content instead of adding to it.
        mViewModel.getColumnPlayStatus().observe(this) {
            binding.tvBarCenter.text = it.columnInfo.title
            //老师信息
            if (!it.columnInfo.teacherHeadImg.isNullOrEmpty()) {
                ImageLoadUtils.loadSimpleImage(binding.imaTeacherIcon, it.columnInfo.teacherHeadImg)
            }
            binding.tvTeacherName.text = it.columnInfo.teacherName
            binding.tvSubscriptionVolume.text = "${it.columnInfo.subscribeCnt}+人订阅"
            //banner
            if (it.columnInfo.medias.isNullOrEmpty().not()) {
                initTopBanner(it.columnInfo.medias!!)
            }
            //价格
            showPriceArea(it.priceInfo)
            //内容标签
            if (it.columnInfo.keywords.isNullOrEmpty().not()) {
                binding.viewColumnTag.show()
                // Clearing first stops tags from piling up when the observer fires again after a
                // later resume.
                binding.viewColumnTag.removeAllViews()
                it.columnInfo.keywords.forEach {tag ->
                    binding.viewColumnTag.addView(createTagView(tag))
                }
            } else {
                binding.viewColumnTag.hide()
            }
            //去登录和去开通
            binding.mLinearNoLogin.hide()
            binding.mLinearNoPermission.hide()
            when(it.authority){
                1 -> { //1-未登录
                    binding.mLinearNoLogin.show()
                }
                2 -> { //2-无权限
                    binding.mLinearNoPermission.show()
                }
                else -> {
                    binding.mLinearNoPermission.show()
                }
            }
        }
    }

    private fun createTagView(string: String): TextView {
        return TextView(this).apply {
            text = string
            // Height is fixed at 20dp while width wraps the text; the 3dp vertical padding leaves
            // 14dp for the 10sp text.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(20))
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(3), DensityUtils.dp2px(5), DensityUtils.dp2px(3))
            textSize = 10f
            setBackgroundResource(R.drawable.shape_grey_rounded_f7f7f7_4_bg)
            setTextColor(resources.getColor(R.color.color_666666))
            paint.isFakeBoldText = true
        }
    }

    private fun initTopBanner(imageList: ArrayList<GoodsDetailsBean.MediaListBean>) {
        val layoutParams = binding.mBanner.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = ScreenUtils.getScreenWidth(this@ColumnDetailsPermissionActivity)
        // Sets a 1.78:1 banner, e.g. a 1080px-wide screen gives 1080 / 1.78 = 606.7, truncated to
        // 606px.
        layoutParams.height = (ScreenUtils.getScreenWidth(this@ColumnDetailsPermissionActivity)/1.78).toInt()
        binding.mBanner.layoutParams = layoutParams
        imageList.let {
            // Scanning stops at the first mediaType 2 item with false; otherwise each item sets
            // true, so a list with no type 2 item ends true.
            var allIsImage = false
            run breaking@ {
                it.forEach { item ->
                    if (item.mediaType == 2) {
                        allIsImage = false
                        return@breaking
                    } else {
                        allIsImage = true
                    }
                }
            }
            // When a type 2 item is present, the first mediaType 1 item's URL is stored and
            // written into the first list item's coverUlr, changing the list the adapter receives.
            if (!allIsImage) {
                run breaking@ {
                    imageList.forEach { item ->
                        if (item.mediaType == 1) {
                            videoUrl = item.mediaUrl
                            imageList[0].coverUlr = videoUrl
                            return@breaking
                        }
                    }
                }
            }
            // The adapter calls this back with its video holder, which is how player is normally
            // filled in.
            val adapter = MultipleTypesAdapter(this@ColumnDetailsPermissionActivity, imageList) { bannerViewHolder ->
                binding.mBanner.viewPager2.offscreenPageLimit = 1
                player = bannerViewHolder.player
            }

            binding.mBanner.addBannerLifecycleObserver(this@ColumnDetailsPermissionActivity)
                .setAdapter(adapter)// 图片适配器
                .setIndicator(NumIndicator(this))// 指示器
                .setIndicatorGravity(2)// 指示器位置
                .setIndicatorMargins(
                    IndicatorConfig.Margins( // 指示器间距
                        DensityUtils.dp2px(5),
                        0,
                        DensityUtils.dp2px(10),
                        DensityUtils.dp2px(5)
                    )
                )
                .setIndicatorNormalWidth(DensityUtils.dp2px(50))// 指示器普通状态的宽度
                .addOnPageChangeListener(object : OnPageChangeListener {// 添加页面变化监听器
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Any page other than position 0 resets the player, so leaving the first page
                    // stops playback.
                    override fun onPageSelected(position: Int) {
                        if (player == null) {//播放器尚未记录时，从当前ViewHolder中取
                            val bannerViewHolder =
                                binding.mBanner.adapter.viewHolder
                            // Only a BannerVideoHolder carries a player; other holders leave
                            // player null so a later selection tries again.
                            if (bannerViewHolder is BannerVideoHolder) {
                                val playerTip = bannerViewHolder.player
                                player = playerTip
                                if (position != 0) playerTip.onVideoReset()
                            }
                        } else {
                            if (position != 0) player?.onVideoReset()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
        }
    }

    /** 不同的商品展示不同的价格显示，以及会员的时候VIP和PLUS VIP
     * **/
    private fun showPriceArea(priceInfo: PriceInfoBean) {
        // Emptied on every call because the observer can run again; unmatched statuses leave the
        // area blank.
        binding.mPriceArea.removeAllViews()
        when(priceInfo.status){
            0,1 -> {
                binding.mPriceArea.addView(getPriceFreeView(this@ColumnDetailsPermissionActivity))
            }
            // Statuses 8 and 2 share a branch; the role name is compared in lowercase, so "VIP"
            // and "Plus" also match, but a null roleInfo or any other name adds no view.
            8, 2 -> {
                if (priceInfo.roleInfo != null) {
                    if (priceInfo.roleInfo?.name?.lowercase() == "vip") {
                        binding.mPriceArea.addView(getDesignatedFreeView(this@ColumnDetailsPermissionActivity, priceInfo.sellPrice) {
                            // The tap requests goods with currency "VIP" (or "PLUS_VIP" below) and
                            // opens order confirmation only when data comes back, otherwise it
                            // shows an error toast.
                            fetchVipGoods("VIP") {
                                if (it != null) {
                                    JumpUtils.goGoodsConfirmationOrder(this@ColumnDetailsPermissionActivity, createSkuList(it))
                                } else {
                                    ToastUtils.showToast("会员商品信息异常，请重试")
                                }
                            }
                        })
                    } else if (priceInfo.roleInfo?.name?.lowercase() == "plus") {
                        binding.mPriceArea.addView(getSpecifyPlusFreeView(this@ColumnDetailsPermissionActivity, priceInfo.sellPrice) {
                            fetchVipGoods("PLUS_VIP") {
                                if (it != null) {
                                    JumpUtils.goGoodsConfirmationOrder(this@ColumnDetailsPermissionActivity, createSkuList(it))
                                } else {
                                    ToastUtils.showToast("会员商品信息异常，请重试")
                                }
                            }
                        })
                    }
                }
            }
            3 -> {
                binding.mPriceArea.addView(getSubscriptionNoActivityView(this@ColumnDetailsPermissionActivity,
                    priceInfo.vipDiscountType, priceInfo.sellPrice, priceInfo.vipDiscountPrice))
            }
            4 -> {
                binding.mPriceArea.addView(getLimitedTimeEventsView(this@ColumnDetailsPermissionActivity, priceInfo.sellPrice))
            }
            5 -> {
                // role is turned into text by string interpolation, and a null expireDate becomes
                // an empty string.
                binding.mPriceArea.addView(getNoSubscriptionCanFreeView(this@ColumnDetailsPermissionActivity,
                    "${priceInfo.role}", priceInfo.expireDate ?: ""))
            }
            6 -> {
                binding.mPriceArea.addView(getSubscribedFreeView(this@ColumnDetailsPermissionActivity, priceInfo.expireDate ?: ""))
            }
            7 -> {
                binding.mPriceArea.addView(getNotDemoPhaseView(this@ColumnDetailsPermissionActivity))
            }
            else -> {}
        }
    }

    /**
     * The request runs asynchronously, and callback gets the goods object on success or null on
     * failure, so callers must handle both.
     */
    private fun fetchVipGoods(currency: String, callback: (OrderVipGoodsBean?) -> Unit) {
        ApiManager.api.getOrderVipGoods(currency).enqueue(object :
            RetrofitCallback<OrderVipGoodsBean> {
            override fun onSuccessful(data: OrderVipGoodsBean) {
                callback(data)
            }

            // On failure the callback receives null, so the click shows the error toast and does
            // not navigate.
            override fun onFailure(st: String) {
                // 失败时回调null
                callback(null)
            }
        })
    }

    /**
     * Builds a one-item list holding only quantity, skuId and goodsId from the goods; the other
     * four fields are passed as null.
     */
    private fun createSkuList(priceInfo: OrderVipGoodsBean): java.util.ArrayList<SkuBeanList> {
        val skuList = java.util.ArrayList<SkuBeanList>()
        skuList.add(SkuBeanList(priceInfo.quantity, priceInfo.skuId, null, priceInfo.goodsId, null, null, null))
        return skuList
    }

    override fun onResume() {
        super.onResume()
        // Resume goes before the fetch so an existing player continues even though the observer
        // later rebuilds the banner from new data.
        player?.onVideoResume()
        mViewModel.fetchColumnDetail(null, null, columnId)
    }

    override fun onPause() {
        super.onPause()
        player?.onVideoPause()
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the player is freed while the activity is still
        // valid.
        player?.release()
        super.onDestroy()
    }
}
