/*
 * Shows limited-time special-offer tabs, each with a countdown or start-time line, above a paged
 * list of that tab's offer items. The view model's tab list picks the selected tab: the id passed
 * in as "specialOfferId", one the user tapped, or else the first tab. Selecting a tab starts its
 * countdown and requests page 1 of its offers. The offer observer then replaces or appends items
 * depending on page. The page, tabId and countDownTimer fields are shared between the listeners
 * and observers, so page must be set before each offer request.
 */
package com.prilalin.aobama.ui.user

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLimitedTimeSpecialBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ext.createTextItem
import com.prilalin.aobama.ui.adapter.ActivityTabSpecialAdapter
import com.prilalin.aobama.ui.adapter.LimitedTimeTabAdapter
import com.prilalin.aobama.utils.CountDownTimerUtil
import com.prilalin.aobama.viewmodel.CommonalityViewModel
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ActivitySpecialOfferListBean
import com.prilalin.library.data.ActivityTabBean
import com.prilalin.library.data.ActivityTabSpecialBean
import com.prilalin.library.widget.MultiplyStateView
import com.view.text.addTag
import unnamed.GoodsJumpHelper
import unnamed.ToastUtils
import unnamed.setOnClickDebounce
import unnamed.setupLinearLayout

class LimitedTimeSpecialActivity :
    BaseVMActivity<HomeViewModel, ActivityLimitedTimeSpecialBinding>() {
    private var tabAdapter: LimitedTimeTabAdapter? = null
    private var specialOfferAdapter: ActivityTabSpecialAdapter? = null
    /**
     * Null or 0 means no tab chosen yet, and the tab observer then takes the first tab's id; it is
     * reset to 0 when the tab list comes back empty.
     */
    private var tabId: Int? = null

    /**
     * Compared with page after each offer result to decide whether load-more stays enabled.
     */
    private var totalPage = 0
    private var countDownTimer: CountDownTimer? = null
    private var shareCode: String? = null
    /**
     * True only when the screen was opened with a nonzero specialOfferId and no other tab has been
     * tapped since; the tab observer then scrolls the tab strip to that tab.
     */
    private var fromSpecialOffer: Boolean = false

    /**
     * One-based page index; the offer observer appends results when it is above 1 and replaces the
     * list otherwise.
     */
    private var page = 1
    override fun inflateBinding(): ActivityLimitedTimeSpecialBinding =
        ActivityLimitedTimeSpecialBinding.inflate(layoutInflater)

    /**
     * Each call first replaces the text with a single space, then adds the tags in order: a label,
     * an optional day count, then hour, minute and second separated by red colons.
     */
    private fun showCountdownText(day: String, hour: String, minute: String, second: String) {
        val tv = binding.tvCountdown
        tv.setTextColor(tv.resources.getColor(R.color.color_222222))
        tv.text = " "
        tv.addTag(
            createTextItem(
                text = "距结束还剩",
                textColor = Color.parseColor("#222222"),
                backgroundColor = Color.parseColor("#00000000"),
                isVisibleBackground = false
            )
        )
        // bindTabStatus passes an empty day when fewer than one full day remains, so the day tag
        // is dropped.
        if (day.isNotEmpty()) {
            tv.addTag(
                createTextItem(
                    text = "${day}天",
                    textColor = Color.parseColor("#FF3A24"),
                    backgroundColor = Color.parseColor("#00000000"),
                    isVisibleBackground = false
                )
            )
        }
        tv.addTag(
            createTextItem(hour)
        )
        tv.addTag(
            createTextItem(
                ":",
                textColor = Color.parseColor("#FF3A24"),
                backgroundColor = Color.parseColor("#00000000"),
                isVisibleBackground = false
            )
        )
        tv.addTag(
            createTextItem(minute)
        )
        tv.addTag(
            createTextItem(
                ":",
                textColor = Color.parseColor("#FF3A24"),
                backgroundColor = Color.parseColor("#00000000"),
                isVisibleBackground = false
            )
        )
        tv.addTag(
            createTextItem(second)
        )
    }

    /**
     * For status 1 with a positive countDown it starts a ticking countdown; for any other status
     * it shows the start time followed by "开售".
     */
    private fun bindTabStatus(item: ActivityTabBean) {

        // 取消之前的计时器
        countDownTimer?.cancel()
        // Cancelling first keeps at most one timer writing to tvCountdown when tabs change or the
        // list reloads.
        countDownTimer = null

        if (item.status == 1) {
            val countDown = item.countDown
            // Returning here leaves tvCountdown showing whatever it showed before.
            if(countDown <= 0) return
            // Example tick: 90061000 ms gives total 90061 s, so days 1, hours 3661/3600 = 1,
            // minutes 61/60 = 1, seconds 1, shown as 1天01:01:01. On finish, page is reset and the
            // tab list reloaded, so the observer reselects the tab and refetches page 1.
            countDownTimer = CountDownTimerUtil.startCountDown(
                countDown,
                onTick = { millisUntilFinished ->
                    val total = millisUntilFinished / 1000
                    val days = total / 86400
                    val hours = (total % 86400) / 3600
                    val minutes = (total % 3600) / 60
                    val seconds = total % 60

                    val dayStr = if (days > 0) "$days" else ""
                    val hourStr = String.format("%02d", hours)
                    val minuteStr = String.format("%02d", minutes)
                    val secondStr = String.format("%02d", seconds)
                    showCountdownText(dayStr, hourStr, minuteStr, secondStr)
                },
                timeFinish = {
                    // 倒计时结束时刷新数据
                    page = 1
                    mViewModel.loadTabSpecial(this@LimitedTimeSpecialActivity)
                })
        } else {
            binding.tvCountdown.apply {
                setTextColor(this.resources.getColor(R.color.color_666666))
                text = "${item.startTime}开售"
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imageBack.setOnClickListener {
            finish()
        }

        // A missing key yields 0, which leaves fromSpecialOffer false and lets the observer choose
        // the first tab.
        intent.getBundleExtra("bundle")?.let {
            tabId = it.getInt("specialOfferId", 0)
            if (tabId != 0) {
                fromSpecialOffer = true
            }
        }

        binding.mShare.setOnClickDebounce {
            // Sharing needs a nonblank shareCode from the selected tab; the tab id is sent as
            // jumpValue, with 0 when none is selected.
            shareCode?.takeIf { code -> code.isNotBlank() }?.let {
                val jumpExt = HashMap<String, String>()
                jumpExt["jumpValue"] = "${tabId ?: 0}"
                (mViewModel as CommonalityViewModel).postShareInfo(
                    it,
                    JumpCodeEnum.LIMITEDTIMEOFFER_TYPE.jumpCode,
                    jumpExt, null, null, null, "0"
                )
            } ?: run {
                ToastUtils.showToast("无分享码")
            }
        }

        // The first tab load; offers are only requested once the tab observer has chosen a tab.
        mViewModel.loadTabSpecial()

        binding.mSmartRefresh.apply {
            // Refresh reloads the tabs instead of the offers; the observer then requests page 1
            // for the selected tab.
            setOnRefreshListener {
                page = 1
                mViewModel.loadTabSpecial()
            }
            setOnLoadMoreListener {
                // Page is increased before the request so the offer observer sees page > 1 and
                // appends.
                page += 1
                mViewModel.loadActivitySpecialOffer(null, tabId, page)
            }
        }
        binding.mTabRecyclerView.apply {
            setupLinearLayout(0)
            addItemDecoration(SpacesItemDecoration(0))
            tabAdapter = LimitedTimeTabAdapter()
            adapter = tabAdapter
            tabAdapter?.setOnItemClickListener { _, _, position ->
                val item = tabAdapter?.getItem(position)
                // Tapping the tab that is already selected does nothing; otherwise the new tabId
                // makes the observer mark that tab chosen after the reload.
                if (this@LimitedTimeSpecialActivity.tabId != item?.id) {
                    fromSpecialOffer = false
                    this@LimitedTimeSpecialActivity.tabId = item?.id
                    shareCode = item?.shareCode
                    binding.tvLongTitle.text = item?.title
                    mViewModel.loadTabSpecial(this@LimitedTimeSpecialActivity)
                }
            }
        }
        binding.mDataRecycler.apply {
            setupLinearLayout(1)
            addItemDecoration(
                SpacesItemDecoration(12)
            )
            specialOfferAdapter = ActivityTabSpecialAdapter()
            adapter = specialOfferAdapter
            specialOfferAdapter?.setOnItemClickListener { _, _, position ->
                val item = specialOfferAdapter?.getItem(position)
                // goodsId and skuId are passed through as-is, null if the item is missing.
                GoodsJumpHelper.INSTANCE.jumpToBizDetail(
                    this@LimitedTimeSpecialActivity,
                    item?.goodsId,
                    item?.skuId
                )
            }
        }
        mViewModel.tabSpecial.observe(this) {
            val list = (it as ActivityTabSpecialBean?)?.list ?: emptyList()
            if (list.isNotEmpty()) {
                if (tabId == null || tabId == 0) {
                    tabId = list.first().id
                }
                // Only the bean whose id equals tabId is marked chosen, gets its countdown and
                // triggers a page-1 offer request; if no bean matches, no tab is chosen and no
                // offers are requested.
                list.forEach { bean ->

                    if (tabId != null && bean.id == tabId) {
                        shareCode = bean.shareCode
                        bindTabStatus(bean)
                        tabId = bean.id
                        binding.tvLongTitle.text = bean.title
                        bean.isChoose = true
                        page = 1
                        mViewModel.loadActivitySpecialOffer(null, tabId, page)
                    } else {
                        bean.isChoose = false
                    }
                }
                tabAdapter?.submitList(list)
                if (fromSpecialOffer) {
                    val index = list.indexOfFirst { bean ->
                        bean.id == tabId
                    }
                    if (index != -1) {
                        binding.mTabRecyclerView.smoothScrollToPosition(index)
                    }
                }
            } else {
                // Setting tabId to 0 means the next non-empty tab list selects its first tab.
                shareCode = null
                tabId = 0
                totalPage = 0
                tabAdapter?.submitList(emptyList())
                specialOfferAdapter?.submitList(emptyList())
                binding.mMultiStateView.apply {
                    viewState = MultiplyStateView.EMPTY_STATE
                }
            }
        }
        mViewModel.specialOffer.observe(this) {
            // Both are finished regardless of which gesture started the request.
            binding.mSmartRefresh.finishRefresh()
            binding.mSmartRefresh.finishLoadMore()
            (it as ActivitySpecialOfferListBean?)?.let {
                totalPage = it.totalPage
                if (page > 1) {
                    specialOfferAdapter?.addAll(it.list)
                } else {
                    specialOfferAdapter?.submitList(it.list)
                }
            }
            // Example: with totalPage 3, page 3 ends load-more with no more data, while page 2
            // re-enables it.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            binding.mMultiStateView.apply {
                // Empty state follows the adapter's contents after the update, not just this
                // response.
                if (specialOfferAdapter?.items?.isEmpty() == true) {
                    viewState = MultiplyStateView.EMPTY_STATE
                } else {
                    viewState = MultiplyStateView.CONTENT_STATE
                }
            }
        }
        mViewModel.getShareLayers().observe(this) {
            // The emitted share data is force-unwrapped, so it must not be null.
            ShareKt.showShareDialog(this@LimitedTimeSpecialActivity, shareData = it!!)
        }
    }
    override fun isRootPaddingEnabled(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks from updating tvCountdown after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null

    }
}
