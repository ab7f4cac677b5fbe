/*
 * Builds a column topic screen with a banner carousel and a horizontally scrolling icon grid at
 * the top, both filled from one view-model fetch, and a paged list of free columns below inside a
 * pull-to-refresh layout. LiveData observers fill the views. The refresh listener changes
 * pageIndex and fetches again, and the list observer reads pageIndex to decide between replacing
 * and appending. It also times exposure: the selected banner page is tracked through
 * bannerStartTime, bannerPosition and bannerPage, while icons that are visible enough are kept in
 * exposureMap with their start time. Each exposure is reported when the item leaves view or the
 * screen pauses, and only if it lasted at least 500 ms.
 */
package com.prilalin.aobama.ui.column

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityColumnTopicBinding
import com.prilalin.aobama.enumeration.AdvTypeEnum
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.ui.adapter.HomeKongAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.widget.MultiplyStateView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.dp2px
import unnamed.hide
import unnamed.loadImage
import unnamed.onClick
import unnamed.setupGridLayout
import unnamed.setupLinearLayout
import unnamed.show

class ColumnTopicActivity : BaseVMActivity<ColumnViewModel, ActivityColumnTopicBinding>() {

    /**
     * Total page count from the latest list response, compared with pageIndex to decide whether
     * more pages can load.
     */
    private var totalPages = 0
    /**
     * 1-based page last requested. Refresh sets it to 1 and load-more increments it, and the list
     * observer reads it to choose submitList (page 1) or addAll (later pages).
     */
    private var pageIndex = 1
    private lateinit var courseColumnAdapter: CourseColumnAdapter
    private lateinit var homeKongAdapter: HomeKongAdapter

    // Banner 曝光追踪：以开始切换位置的时间为基准
    private var bannerStartTime: Long = 0L
    /**
     * Index into bannerList of the banner being timed. It is kept through onPause so onResume can
     * restart timing on the same page.
     */
    private var bannerPosition: Int = 0
    /**
     * Id of the timed banner as a string, or null when no banner is tracked. reportBannerExposure
     * reports nothing while it is null.
     */
    private var bannerPage: String? = null
    private var bannerList: ArrayList<IndexInfoTabListBean>? = null

    // 存储每个图标的状态：key=图标唯一标识, value=曝光开始时间
    private val exposureMap = mutableMapOf<String, Long>()
    /**
     * Holds the latest debounce task so the next scroll event can cancel it before posting a new
     * one, which means the check runs only 300 ms after scrolling stops.
     */
    private var scrollRunnable: Runnable? = null
    private var scrollView: NestedScrollView? = null

    override fun inflateBinding(): ActivityColumnTopicBinding {
        return ActivityColumnTopicBinding.inflate(layoutInflater)
    }

    override fun getPageCode(): String {
        return AdvTypeEnum.ADV_TYPE_COLUMN.type
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar, "专栏主题页", backgroundColor = R.color.color_FFFFFF
        )
        binding.tvGoodsSearch.onClick {
            JumpUtils.goSearchGlobally(this)
        }

        homeKongAdapter = HomeKongAdapter()
        // The result arrives through bannerAndIcon below, and the observer shows or hides each
        // area depending on whether its list is empty.
        mViewModel.fetchBannerAndIcon("COLUMN_TOPIC")
        mViewModel.bannerAndIcon.observe(this, {
            if (it.indexInfoBannerList.isNullOrEmpty()) {
                binding.mBanner.hide()
            } else {
                binding.mBanner.show()
                //轮播图
                initBanner(it.indexInfoBannerList)
            }
            if (it.indexInfoIconList.isNullOrEmpty()) {
                binding.mLinearIcon.hide()
            } else {
                binding.mLinearIcon.show()
                //金刚区
                homeKongAdapter.submitList(it.indexInfoIconList)
                // The seek bar acts as a horizontal scroll indicator and is shown only when there
                // are more icons than the 5 spans set on the grid below.
                if (it.indexInfoIconList.size > 5) {
                    binding.mSeekBar.show()
                } else {
                    binding.mSeekBar.hide()
                }
                // 绑定滚动监听
                bindScrollListeners()
                // 图标加载后，立即延迟检测一次曝光
                scheduleIconExposure("数据加载完成")
            }
            // The divider is hidden only when both the banner and the icon area are gone. If
            // either one shows, the divider shows.
            if (binding.mBanner.visibility == View.GONE &&   binding.mLinearIcon.visibility == View.GONE){
                binding.mViewLine.hide()
            }else{
                binding.mViewLine.show()
            }
        })
        binding.mKongRecyclerView.setupGridLayout(5)
        binding.mKongRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                0
            )
        )
        binding.mKongRecyclerView.adapter = homeKongAdapter
        binding.mKongRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val horizontalScrollExtent =
                    binding.mKongRecyclerView.computeHorizontalScrollExtent()
                val horizontalScrollRange =
                    binding.mKongRecyclerView.computeHorizontalScrollRange()
                val horizontalScrollOffset =
                    binding.mKongRecyclerView.computeHorizontalScrollOffset()
                // Progress counts the visible window's right edge, so a full bar means the end is
                // reached. For example, with range 1000 and extent 400, progress is 400 at offset
                // 0 and 1000 at offset 600.
                binding.mSeekBar.max = horizontalScrollRange
                binding.mSeekBar.progress = horizontalScrollOffset + horizontalScrollExtent
            }
        })
        //金刚区跳转
        homeKongAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) ?: return@setOnItemClickListener


            // Navigation happens first, then the click is reported with "ICON" as the placement
            // type. The banner uses "BANNER" in the same slot.
            JumpUtils.goConfigurationPage(this, data)
            // 点击上报
            EventTracker.reportPlacementClick(
                data.imgUrl, data.jumpCode, data.jumpValue, null, data.id.toString(),
                null, null, "ICON", null, null, data.title
            )
        }

        binding.columnRecyclerView.setupLinearLayout(1)
        binding.columnRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                12
            )
        )
        courseColumnAdapter = CourseColumnAdapter()
        binding.columnRecyclerView.adapter = courseColumnAdapter
        courseColumnAdapter.setShowLearnButton(false)
        //专栏跳转
        courseColumnAdapter.setOnItemClickListener { adapter, view, position ->
            val columnItem = adapter.getItem(position) ?: return@setOnItemClickListener
            JumpUtils.goColumnDetails(this, columnItem.id.toString())
        }

        // Loads page 1 with 10 items per page. onRefresh and onLoadMore use the same page size.
        mViewModel.fetchFreeColumns(binding.mSmartRefresh, 1, 10)
        mViewModel.groupMemberStatus.observe(this, {
            totalPages = it.pages
            if (pageIndex == 1) {
                courseColumnAdapter.submitList(it.records)
            } else {
                courseColumnAdapter.addAll(it.records)
            }
            // With pages = 3, loading page 3 ends paging. A response with pages = 0 also ends it
            // at page 1.
            if (totalPages <= pageIndex) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // The empty state is decided from the adapter after the update, so an empty later page
            // still shows the items loaded before it.
            if (courseColumnAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        })
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                mViewModel.fetchFreeColumns(binding.mSmartRefresh, pageIndex, 10)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request, so the observer already sees the new
                // page number when the response arrives and appends.
                pageIndex++
                mViewModel.fetchFreeColumns(binding.mSmartRefresh, pageIndex, 10)
            }
        })
    }

    /**
     * Minimum exposure time in milliseconds. Both banner and icon reports are dropped when the
     * measured duration is shorter.
     */
    private val exposureDelay = 500L
    private fun initBanner(list: ArrayList<IndexInfoTabListBean>) {
        bannerList = list
        // The banner is the screen width minus 30dp, with its height set to width / 2.97. For
        // example, a 990 px width gives a height of 333. The cast requires the banner's parent to
        // be a LinearLayout.
        val imgWidth = ScreenUtils.getScreenWidth(binding.mBanner.context) - dp2px(30)
        val lp = binding.mBanner.layoutParams as android.widget.LinearLayout.LayoutParams
        lp.height = (imgWidth / 2.97).toInt()
        lp.width = imgWidth
        binding.mBanner.layoutParams = lp
        binding.mBanner.setIndicator(RectangleIndicator(binding.mBanner.context))
        binding.mBanner.setAdapter(object : BannerImageAdapter<IndexInfoTabListBean>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: IndexInfoTabListBean?,
                position: Int,
                size: Int
            ) {
                holder?.let {
                    // When the data is null, the holder keeps whatever image it showed before and
                    // gets no click handler.
                    if (data == null) return
                    it.imageView.loadImage(data.imgUrl)
                    it.imageView.onClick {
                        JumpUtils.goConfigurationPage(this@ColumnTopicActivity, data)
                        // 点击上报
                        EventTracker.reportPlacementClick(
                            data.imgUrl, data.jumpCode, data.jumpValue, null, data.id.toString(),
                            null, null, "BANNER", null, null, data.title
                        )
                    }
                }
            }
        }).setPageTransformer(AlphaPageTransformer()).addBannerLifecycleObserver(this)
        binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The order matters: the old page must be reported before selectBannerPosition
            // overwrites bannerStartTime and bannerPosition.
            override fun onPageSelected(position: Int) {
                // 上报上一个Banner的曝光时长
                reportBannerExposure()
                // 开始新Banner的曝光追踪
                selectBannerPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // 初始化第一个Banner
        if (list.isNotEmpty()) {
            // Starts timing page 0 directly. If the banner is less than 80% visible right now,
            // nothing is tracked until the next page change or onResume.
            selectBannerPosition(0)
        }
    }

    /**
     * 检查 Banner 可见面积是否超过 80% 显示面积
     * @return true 表示超过 80%，false 表示不足 80%
     */
    private fun isBannerVisibleEnough(): Boolean {
        val banner = binding.mBanner
        // Visibility is the area of the on-screen rectangle divided by the full view area. For
        // example, a 990x333 banner showing 990x200 gives 0.6, so the result is false.
        if (!banner.isShown) return false

        val globalVisibleRect = android.graphics.Rect()
        val isGlobalVisible = banner.getGlobalVisibleRect(globalVisibleRect)

        if (!isGlobalVisible) return false

        val totalArea = banner.width * banner.height
        val visibleArea = globalVisibleRect.width() * globalVisibleRect.height()

        // A view with zero size (not yet laid out) is treated as not visible, which also avoids
        // dividing by zero.
        if (totalArea <= 0) return false

        val visibleRatio = visibleArea / totalArea.toFloat()
        return visibleRatio >= 0.8f
    }

    /**
     * 选择并激活指定位置的 Banner（开始曝光追踪）
     */
    private fun selectBannerPosition(position: Int) {
        // 检查可见面积是否超过 80%
        if (!isBannerVisibleEnough()) {
            // Returning early leaves the previous timing fields as they were, so no new start time
            // is recorded.
            return
        }

        // A null list or an out-of-range position also leaves the earlier timing state in place.
        val bannerData = bannerList?.getOrNull(position) ?: return

        // 记录开始时间
        bannerStartTime = System.currentTimeMillis()
        bannerPosition = position
        bannerPage = bannerData.id.toString()

    }

    /**
     * 检查 View 可见面积是否超过指定比例
     */
    private fun isViewVisibleEnough(view: View): Boolean {
        // Uses the same area-ratio test as the banner check, but against the visibleRatio field
        // (0.2) instead of 0.8.
        if (!view.isShown) return false

        val globalVisibleRect = android.graphics.Rect()
        val isGlobalVisible = view.getGlobalVisibleRect(globalVisibleRect)

        if (!isGlobalVisible) return false

        val totalArea = view.width * view.height
        val visibleArea = globalVisibleRect.width() * globalVisibleRect.height()

        if (totalArea <= 0) return false

        val visibleRatio = visibleArea / totalArea.toFloat()
        return visibleRatio >= this.visibleRatio
    }

    /**
     * 延迟检测图标曝光（等待图标加载完成后再检测）
     */
    private fun scheduleIconExposure(triggerSource: String) {
        // 延迟300ms再检测，确保图标item完全加载完成
        binding.mKongRecyclerView.postDelayed({
            // Runs a full visibility pass over the icon grid once the 300 ms delay has passed.
            reportIconExposure()
        }, 300)
    }

    /**
     * 上报所有待上报的曝光数据（页面进入后台时调用）
     */
    private fun reportAllPendingExposure() {
        // Every tracked icon is ended at the same moment. Entries shorter than 500 ms are dropped
        // without a report, and the map is emptied so tracking starts fresh on resume.
        val now = System.currentTimeMillis()

        val iterator = exposureMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            reportIconExposureItem(entry.key, entry.value, now)
        }

        exposureMap.clear()
    }

    /**
     * 上报Banner曝光时长
     */
    private fun reportBannerExposure() {
        // 检查 Banner 可见面积是否超过 80%
        if (!isBannerVisibleEnough()) {
            // If the banner is under 80% visible at report time, the running timing is thrown away
            // without any report.
            bannerStartTime = 0L
            return
        }

        val page = bannerPage
        if (page != null) {
            // 开始切换位置的时间为基准，计算到现在的时间
            val startTime = bannerStartTime
            val now = System.currentTimeMillis()
            val duration = now - startTime

            // 检查上报间隔（曝光时长需要不少于500毫秒）
            if (duration >= exposureDelay && startTime > 0) {
                // 获取当前banner位置的数据
                val bannerData = bannerList?.getOrNull(bannerPosition)
                if (bannerData != null) {
                    // The banner id is passed in both id slots, and the position is sent 1-based.
                    EventTracker.reportPlacementExposure(
                        page,
                        bannerData.imgUrl,
                        bannerData.jumpCode,
                        bannerData.jumpValue,
                        page,
                        (bannerPosition + 1).toString(),
                        "com.prilalin.aobama.ui.column.ColumnTopicActivity",
                        "专栏主题页",
                        "indexInfoBannerList",
                        "轮播图",
                        "专栏轮播图",
                        bannerData.title,
                        duration.toInt()
                    )

                    Logger2.log("jdoe Banner曝光上报: id=$page, position=$bannerPosition, duration=${duration}ms")
                }
            }
        }

        // 清除开始时间
        bannerStartTime = 0L
    }

    /**
     * 检测所有图标曝光状态
     */
    private fun reportIconExposure() {
        val now = System.currentTimeMillis()
        val visibleIds = mutableSetOf<String>()

        // 1. 遍历所有可见的item，添加到 visibleIds 和 exposureMap
        val itemCount = homeKongAdapter.itemCount
        // Walks every adapter position. Positions without a bound view holder are skipped, so they
        // count as not visible and end their exposure in the second pass.
        for (i in 0 until itemCount) {
            val holder = binding.mKongRecyclerView.findViewHolderForAdapterPosition(i) ?: continue
            if (isViewVisibleEnough(holder.itemView)) {
                // Keys are built from the adapter position, not the icon's id.
                // reportIconExposureItem parses the position back out of this key.
                val uniqueId = "icon_${i}"
                visibleIds.add(uniqueId)

                // Only the first sighting records a start time, so repeated checks while an icon
                // stays visible do not reset its duration.
                if (!exposureMap.containsKey(uniqueId)) {
                    exposureMap[uniqueId] = now
                    Logger2.log("jdoe Icon 开始曝光: position=${i}")
                }
            }
        }

        // 2. 找出从 Map 中移除的项（不再可见的），使用迭代器安全删除
        val iterator = exposureMap.entries.iterator()
        while (iterator.hasNext()) {
            val (uniqueId, startTime) = iterator.next()
            if (!visibleIds.contains(uniqueId)) {
                // 上报曝光
                reportIconExposureItem(uniqueId, startTime, now)
                iterator.remove()
            }
        }
    }

    /**
     * 递归查找 View 中的 NestedScrollView
     */
    private fun findNestedScrollView(view: View): NestedScrollView? {
        // Depth-first search that returns the first NestedScrollView found, which may be the root
        // itself.
        if (view is NestedScrollView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val result = findNestedScrollView(child)
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * 上报单个图标的曝光时长
     */
    private fun reportIconExposureItem(uniqueId: String, startTime: Long, endTime: Long) {
        val duration = endTime - startTime

        // 检查上报间隔
        if (duration < exposureDelay) {
            return
        }

        // For example, "icon_3" splits into ["icon", "3"], giving position 3, which is reported as
        // position "4".
        val parts = uniqueId.split("_")
        if (parts.size != 2) return

        val position = parts[1].toIntOrNull() ?: return
        // Nothing is reported when the adapter returns no item at that position.
        val iconData = homeKongAdapter.getItem(position) ?: return

        EventTracker.reportPlacementExposure(
            iconData.id.toString(),
            iconData.imgUrl,
            iconData.jumpCode,
            iconData.jumpValue,
            iconData.id.toString(),
            (position + 1).toString(),
            "com.prilalin.aobama.ui.column.ColumnTopicActivity",
            "专栏主题页",
            "indexInfoIconList",
            "金刚区",
            "专栏金刚区",
            iconData.title,
            duration.toInt()
        )

        Logger2.log("jdoe Icon曝光上报: uniqueId=$uniqueId, duration=${duration}ms")
    }

    private fun bindScrollListeners() {
        // 在 SmartRefreshLayout 内查找 NestedScrollView
        binding.mSmartRefresh.post {
            val nestedScrollView = findNestedScrollView(binding.mSmartRefresh)

            if (nestedScrollView != null) {
                scrollView = nestedScrollView
                // Each scroll change cancels the pending check and posts a new one, so vertical
                // scrolling triggers a single exposure pass 300 ms after the last event.
                scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollRunnable?.let { runnable ->
                        scrollView?.removeCallbacks(runnable) // 取消之前的防抖任务
                    }
                    scrollRunnable = Runnable {
                        reportIconExposure() // 滚动停止后 300ms 触发检测
                    }
                    scrollView?.postDelayed(scrollRunnable!!, 300) // 300ms 后执行
                }
            }
        }

        // RecyclerView 滚动监听
        binding.mKongRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollRunnable?.let { runnable ->
                    recyclerView.removeCallbacks(runnable)
                }
                scrollRunnable = Runnable {
                    reportIconExposure() // 滚动停止后 300ms 触发检测
                }
                recyclerView.postDelayed(scrollRunnable!!, 300)
            }

            // Besides the debounced check from onScrolled, reaching the idle state runs a pass at
            // once.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时立即触发检测
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportIconExposure()
                }
            }
        })
    }

    private val visibleRatio = 0.2f // 20%可见面积才算曝光

    override fun onPause() {
        super.onPause()
        // 页面进入后台时，上报 Banner 曝光并停止追踪
        reportBannerExposure()
        // With bannerPage null, later reports do nothing until selectBannerPosition sets it again.
        bannerPage = null
        // 页面进入后台时，上报所有待上报的曝光数据
        reportAllPendingExposure()
    }

    override fun onResume() {
        super.onResume()
        // 页面回到前台时，恢复当前 Banner 的追踪
        bannerList?.let {
            if (it.isNotEmpty()) {
                // Restarts timing on the last tracked page with a new start time, but only if the
                // banner is at least 80% visible now.
                selectBannerPosition(bannerPosition)
            }
        }
        // 页面回到前台时，触发检测图标
        scheduleIconExposure("onResume")
    }
}
