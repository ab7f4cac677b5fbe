/*
 * Shows one goods category page with a banner carousel, a list of commodity areas that each hold
 * an inner product grid, and a two-column "all goods" grid, with pull-to-refresh and load-more on
 * the SmartRefresh layout. initData registers observers on GoodsViewModel LiveData, and every data
 * arrival schedules a delayed exposure check. Scrolling the NestedScrollView under the refresh
 * layout also triggers a check, 300 ms after the last scroll event. Product exposures are
 * throttled per position key to one every 2000 ms through exposureTimes. Banner exposures are
 * timed from recordBannerPosition to reportBannerExposure and are reported only when the banner is
 * at least 80% visible and the page stayed up for at least 500 ms.
 */
package com.prilalin.aobama.ui.goods.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentGoodsHomeListViewBinding
import com.prilalin.aobama.ui.adapter.CommodityAreaAdapter
import com.prilalin.aobama.ui.adapter.TwoRowGoodsAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.aobama.viewmodel.RecyclerDelegate
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.BannerAndIconBean
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.GoodsCategoryListModel
import com.prilalin.library.data.IndexInfoTabListBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.ViewVisibility
import unnamed.loadImage
import unnamed.setDebouncedClick

class GoodsHomeListPageFragment : BaseVMFragment<GoodsViewModel, FragmentGoodsHomeListViewBinding>() {

    private lateinit var recyclerDelegate: RecyclerDelegate
    /**
     * Page of the all-goods list last requested; while it is 1 the next goodsList result replaces
     * the grid, and higher values make it append.
     */
    private var pageNum = 1
    private lateinit var itemBean: GoodsCategoryListModel.ListBean
    private lateinit var commodityAreaAdapter: CommodityAreaAdapter
    private lateinit var twoRowGoodsAdapter: TwoRowGoodsAdapter
    private val exposedKeys = mutableSetOf<String>()

    // 曝光记录：key -> 上次上报时间
    private val exposureTimes = mutableMapOf<String, Long>()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoodsHomeListViewBinding {
        return FragmentGoodsHomeListViewBinding.inflate(layoutInflater)
    }

    // Banner 曝光优化（停留超过500ms上报）
    private var lastBannerExposureTime: Long = 0
    /**
     * Index into bannerList of the page being timed; it is not cleared in onPause, so onResume can
     * restart timing on the same page.
     */
    private var bannerPosition: Int = 0
    /**
     * Id of the banner being timed, as a string; null means no timing is in progress, so
     * reportBannerExposure reports nothing.
     */
    private var bannerId: String? = null
    /**
     * The list last passed to showBanner; null until the banner observer has delivered a non-empty
     * list.
     */
    private var bannerList: ArrayList<IndexInfoTabListBean>? = null

    // 滚动监听
    private var nestedScrollView: NestedScrollView? = null
    /**
     * Pending debounced exposure check; each scroll event cancels it and replaces it.
     */
    private var scrollRunnable: Runnable? = null

    /**
     * Sizes the banner to the screen width minus 30dp at a 2.92:1 ratio. For example, a 1080px
     * screen with dip2px(30) = 90 gives a width of 990 and a height of (990 / 2.92).toInt() = 339.
     * The cast requires the banner's parent to be a RelativeLayout.
     */
    private fun showBanner(list: ArrayList<IndexInfoTabListBean>) {
        bannerList = list
        val mBanner = binding.mBanner
        val width = ScreenUtils.getScreenWidth(mBanner.context) - DensityUtils.dip2px(30)
        val params = mBanner.layoutParams as RelativeLayout.LayoutParams
        params.width = width
        params.height = (width / 2.92).toInt()
        mBanner.layoutParams = params
        mBanner.setIndicator(CircleIndicator(mBanner.context))
        mBanner.setAdapter(object :
            BannerImageAdapter<IndexInfoTabListBean>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: IndexInfoTabListBean?,
                position: Int,
                size: Int
            ) {
                // A null holder or null data leaves the page unbound.
                if (holder == null) return
                if (data == null) {
                    return
                }
                val imageView = holder.imageView
                imageView.loadImage(data.imgUrl)
                // A click opens the configured target page and reports a placement click tagged
                // "BANNER".
                imageView.setDebouncedClick {
                    JumpUtils.goConfigurationPage(requireContext(), data)
                    EventTracker.reportPlacementClick(
                        data.imgUrl, data.jumpCode, data.jumpValue, "${data.id}",
                        null, null, null, "BANNER", null, null, data.title
                    )
                }
            }
        }).setPageTransformer(AlphaPageTransformer()).addBannerLifecycleObserver(this@GoodsHomeListPageFragment)
        // On a page change, the outgoing page is reported first and the new page is timed second.
        // recordBannerPosition overwrites bannerPosition and bannerId, so reversing the order
        // would mean the old page is never reported.
        mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                reportBannerExposure()
                recordBannerPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 初始Banner曝光 - 记录开始时间
        if (list.isNotEmpty()) {
            // Starts timing page 0; this only takes effect if the banner is already at least 80%
            // visible.
            recordBannerPosition(0)
        }
    }

    override fun initData() {
        val arguments = requireArguments()
        // The cast throws if the arguments lack "itemBean"; newInstance puts it there.
        itemBean = arguments.getSerializable("itemBean") as GoodsCategoryListModel.ListBean
        val id: Int? = itemBean.id
        commodityAreaAdapter = CommodityAreaAdapter()

        // 分页列表
        recyclerDelegate = RecyclerDelegate(
            requireContext(),
            binding.mSmartRefresh,
            binding.mRecyclerView,
            commodityAreaAdapter
        )
        recyclerDelegate.showLoading()
        recyclerDelegate.setLayout(
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL },
            OrderSpacesItemDecoration()
        )

        twoRowGoodsAdapter = TwoRowGoodsAdapter()
        // Opens the goods detail for the tapped item; a null item is ignored.
        twoRowGoodsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as GoodsBean.GoodsData?
            if (item == null) {
                return@setOnItemClickListener
            }
            JumpUtils.goGoodsDetails(requireContext(), item.id)
        }
        binding.mAllRecycler.run {
            // Two columns for the all-goods grid.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(OrderSpacesItemDecoration())
            adapter = twoRowGoodsAdapter
        }

        // Without a category id, no area or goods requests are made and the lists are cleared, but
        // the banner is still fetched below.
        if (id == null) {
            showEmptyState()
        } else {
            viewModel.fetchCommodityArea(layout = binding.mSmartRefresh, groupCode = "SHOP")
            viewModel.fetchGoodsPage(refreshLayout = binding.mSmartRefresh, categoryId = id, page = pageNum)
        }
        viewModel.fetchBannerAndIcon("VIP_BUY_ALL_PAGE")
        // A non-empty banner list shows the banner and reconfigures it through showBanner; a null
        // or empty list hides it.
        viewModel.bannerAndIcon.observe(this) { bannerAndIcon: BannerAndIconBean ->
            val indexInfoBannerList = bannerAndIcon.indexInfoBannerList
            val isEmpty = indexInfoBannerList.isNullOrEmpty()
            if (!isEmpty) {
                ViewVisibility.show(binding.mBanner)
                // Banner
                showBanner(bannerAndIcon.indexInfoBannerList)
            } else {
                ViewVisibility.hide(binding.mBanner)
            }
        }

        // Keeps only areas that contain goods and resets the delegate's pageNumber to 1 before the
        // areas are shown.
        viewModel.commodityArea.observe(this) { data ->
            // 重置分区计数器
            recyclerDelegate.pageNumber = 1
            // 过滤掉 goodList 为空的数据
            val filteredList = data.list.filter { it.goodList.isNotEmpty() }
            recyclerDelegate.setData(filteredList)

            Logger2.d("[GoodsHome] 分区数据加载完成: ${filteredList.size}个分区")
            // 触发曝光检查
            postExposureCheck("分区数据加载")
        }

        viewModel.goodsList.observe(this) { value ->
            if (value.totalPage <= value.pageNum) {
                // The footer switches to no-more-data once the server page reaches the total; for
                // example, totalPage 3 and pageNum 3 stop load-more, while pageNum 2 re-enables
                // it.
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.resetNoMoreData()
            }

            // The choice uses the fragment's own pageNum, not value.pageNum: page 1 replaces the
            // list with submitList, and later pages append, treating a null list as empty.
            when (1 == pageNum) {
                true -> twoRowGoodsAdapter.submitList(value.list)
                else -> twoRowGoodsAdapter.addAll(value.list.orEmpty())
            }

            Logger2.d("[GoodsHome] 全部商品数据加载完成: ${value.list?.size ?: 0}个商品")
            // 商品数据加载完成后检查曝光
            postExposureCheck("全部商品数据加载")
        }

        binding.mSmartRefresh.setOnRefreshListener {
            onRefresh(it)
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            OnLoadMore(it)
        }

        // 等待布局完成后给 NestedScrollView 添加滚动监听
        binding.mSmartRefresh.post {
            // Posted so the refresh layout's child is attached before attachScrollListener
            // searches for the NestedScrollView.
            attachScrollListener()
        }
    }

    /**
     * Reports the current banner page if it is still visible, then clears the timing state;
     * bannerPosition is kept for onResume.
     */
    override fun onPause() {
        super.onPause()
        // 页面不可见时上报Banner曝光
        reportBannerExposure()
        lastBannerExposureTime = 0
        bannerId = null
    }

    /**
     * Schedules an exposure check and, if banners exist, restarts timing on the remembered page.
     */
    override fun onResume() {
        super.onResume()
        Logger2.d("[GoodsHome] onResume")
        // 页面可见时触发曝光检查
        postExposureCheck("onResume")
        // 记录Banner位置
        if (bannerList != null && bannerList!!.isNotEmpty()) {
            recordBannerPosition(bannerPosition)
        }
    }

    /**
     * Ends any refresh or load-more animation, hides the banner and empties both lists; the
     * isInitialized checks let it run no matter how far setup has got.
     */
    private fun showEmptyState() {
        binding.mSmartRefresh.finishRefresh()
        binding.mSmartRefresh.finishLoadMore()
        ViewVisibility.hide(binding.mBanner)
        if (this::recyclerDelegate.isInitialized) {
            recyclerDelegate.setData(emptyList<Any>())
        }
        if (this::twoRowGoodsAdapter.isInitialized) {
            twoRowGoodsAdapter.submitList(emptyList())
        }
    }

    companion object {
        /**
         * Only way shown to supply the "itemBean" argument that initData reads.
         */
        fun newInstance(listBean: GoodsCategoryListModel.ListBean): GoodsHomeListPageFragment {
            return GoodsHomeListPageFragment().apply {
                arguments = Bundle().apply { putSerializable("itemBean", listBean) }
            }
        }
    }

    /**
     * 滑动停止时回调
     */
    private fun onScrollSettled() {
        // Delayed callbacks can fire after the fragment detaches, so the check is skipped in that
        // case.
        if (!isAdded || activity == null) return
        Logger2.d("[GoodsHome] 滑动停止")
        checkExposure()
    }

    /**
     * 检查分区内商品和全部商品的曝光
     */
    private fun checkExposure() {
        if (!isAdded || activity == null) return
        Logger2.d("[GoodsHome] === 开始曝光检查 ===")
        // Captured once so every key in one pass is compared against the same time.
        val now = System.currentTimeMillis()
        // 检查分区内商品
        val moduleCount = commodityAreaAdapter.getItemCount()
        Logger2.d("[GoodsHome] 分区数量: $moduleCount")

        // Only areas with a bound ViewHolder are checked; inside each, the nested RecyclerView
        // with id mRecyclerView must use a GridLayoutManager, and only goods with a bound holder
        // count.
        for (i in 0 until moduleCount) {
            val item = commodityAreaAdapter.getItem(i)
            if (item != null) {
                // 通过 RecyclerView 获取子 RecyclerView，然后获取 ViewHolder
                val parentHolder = binding.mRecyclerView.findViewHolderForAdapterPosition(i)
                if (parentHolder != null) {
                    val innerRecyclerView =
                        parentHolder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
                    if (innerRecyclerView != null && innerRecyclerView.layoutManager is GridLayoutManager) {
                        val shopList = item.goodList
                        for (j in shopList.indices) {
                            val itemHolder = innerRecyclerView.findViewHolderForAdapterPosition(j)
                            if (itemHolder != null) {
                                val product: GoodsBean.GoodsData = shopList.getOrNull(j) ?: continue
                                // 检查商品项可见区域
                                if (isViewVisibleEnough(itemHolder.itemView)) {
                                    // Keys are position-based, so after a data change the same key
                                    // can stand for another product; onRefresh clears them.
                                    val key = "module_" + i + "_" + j
                                    val lastTime = exposureTimes[key]
                                    // A missing time counts as 0, so the first sighting always
                                    // reports. For example, a report at t=10000 is skipped again
                                    // at 11500 and reported again at 12000.
                                    if (now - (if (lastTime == null) 0L else lastTime) >= 2000) {
                                        exposureTimes[key] = now
                                        // Area and product positions are sent 1-based.
                                        EventTracker.reportProductCardExposure(
                                            itemBean.title, "${itemBean.code}", item.title, "${i + 1}",
                                            "${product.id}", product.fullTitle, product.mainImage, "${j + 1}"
                                        )
                                        Logger2.d("devtag 会员购-分区商品曝光: moduleName=${item.title}, goodsId=${product.id}")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 检查全部商品
        val allItemCount = twoRowGoodsAdapter.getItemCount()
        Logger2.d("[GoodsHome] 全部商品数量: $allItemCount")
        for (i in 0 until allItemCount) {
            // Null items are skipped.
            val productData: GoodsBean.GoodsData = twoRowGoodsAdapter.getItem(i) ?: continue
            val itemHolder = binding.mAllRecycler.findViewHolderForAdapterPosition(i)
            if (itemHolder != null && isViewVisibleEnough(itemHolder.itemView)) {
                val key = "all_$i"
                val lastTime = exposureTimes[key]
                if (now - (if (lastTime == null) 0L else lastTime) >= 2000) {
                    exposureTimes[key] = now
                    // All-goods exposures use the fixed code "001" and area "全部", with no area
                    // position.
                    EventTracker.reportProductCardExposure(
                        itemBean.title, "001", "全部", null,
                        "${productData.id}", productData.fullTitle, productData.mainImage, "${i + 1}"
                    )
                    Logger2.d("devtag 会员购-全部商品曝光: goodsId=${productData.id}")
                }
            }
        }
        Logger2.d("[GoodsHome] === 曝光检查完成 ===")
    }

    /**
     * 给 NestedScrollView 添加滚动监听
     */
    private fun attachScrollListener() {
        val parent = binding.mSmartRefresh
        // Looks only at the refresh layout's first child.
        val nestedScrollView = findNestedScrollView(parent)

        if (nestedScrollView != null) {
            this.nestedScrollView = nestedScrollView
            Logger2.d("[GoodsHome] 找到NestedScrollView, 设置滚动监听")
            nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
                this.onScrollChanged(
                    v,
                    x,
                    y,
                    oldX,
                    oldY
                )
            })
        } else {
            Logger2.d("[GoodsHome] 未找到NestedScrollView!")
        }
    }

    /**
     * 查找 NestedScrollView（SmartRefreshLayout 的第一个子控件）
     */
    private fun findNestedScrollView(viewGroup: ViewGroup): NestedScrollView? {
        // Only the direct first child is examined; deeper descendants are never searched.
        if (viewGroup.getChildCount() > 0) {
            val child = viewGroup.getChildAt(0)
            if (child is NestedScrollView) {
                return child
            }
        }
        return null
    }

    /**
     * 滚动监听器 - 延迟300ms执行曝光检测
     */
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        Logger2.d("[GoodsHome] 滚动中: scrollY=$scrollY, oldScrollY=$oldScrollY")
        // 取消之前的延迟任务
        if (scrollRunnable != null) {
            v.removeCallbacks(scrollRunnable)
        }
        // 延迟300ms执行曝光检查
        val newScrollRunnable = Runnable {
            onScrollSettled()
        }
        scrollRunnable = newScrollRunnable

        v.postDelayed(newScrollRunnable, 300)
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        Logger2.d("[GoodsHome] 下拉刷新触发")
        // 清空曝光记录
        exposureTimes.clear()
        // A missing category id turns the refresh into clearing the page.
        val id: Int = itemBean.id ?: run {
            showEmptyState()
            return
        }
        viewModel.fetchBannerAndIcon("VIP_BUY_ALL_PAGE")
        // Reset before fetching so the goodsList observer replaces the grid instead of appending.
        pageNum = 1
        viewModel.fetchCommodityArea(requireContext(), binding.mSmartRefresh, "SHOP")
        viewModel.fetchGoodsPage(refreshLayout = binding.mSmartRefresh, categoryId = id, page = pageNum)
    }

    /**
     * 加载更多
     */
    private fun OnLoadMore(it: RefreshLayout) {
        val id: Int = itemBean.id ?: run {
            showEmptyState()
            return
        }
        // The page number is incremented before the request, so the observer sees pageNum > 1 and
        // appends.
        pageNum += 1
        viewModel.fetchGoodsPage(refreshLayout = binding.mSmartRefresh, categoryId = id, page = pageNum)
    }

    // ========== Banner曝光优化（停留超过500ms上报） ==========

    /**
     * 检查Banner是否可见（可见比例超过80%才认为可见）
     */
    private fun isBannerVisible(): Boolean {
        // Takes the global visible rectangle over the full size. For example, a 990x339 banner
        // with 990x300 visible has a ratio of about 0.886 and counts as visible, while 990x250
        // gives about 0.74 and does not.
        val mBanner = binding.mBanner
        // 检查View及其父布局是否可见
        if (!mBanner.isShown) {
            return false
        }
        // 检查可见区域比例
        val rect = Rect()
        if (!mBanner.getGlobalVisibleRect(rect)) {
            return false
        }
        val viewWidth = mBanner.width
        val viewHeight = mBanner.height
        val totalArea = viewWidth * viewHeight
        if (totalArea <= 0) {
            return false
        }
        val visibleWidth = rect.width()
        val visibleHeight = rect.height()
        val visibleArea = visibleWidth * visibleHeight
        val visibleRatio = visibleArea.toFloat() / totalArea
        // 可见比例超过80%才认为Banner可见
        return visibleRatio >= 0.8f
    }

    /**
     * 上报Banner曝光（仅在可见且停留超过500ms时上报）
     */
    private fun reportBannerExposure() {
        // When the banner is not visible it returns before the reset below, so the running timer
        // is left untouched.
        if (!isBannerVisible()) {
            return
        }
        if (bannerId != null) {
            val exposureDuration = System.currentTimeMillis() - lastBannerExposureTime
            // 只有停留超过500ms才认为有效曝光
            if (exposureDuration >= 500 && lastBannerExposureTime > 0 && (bannerList != null && bannerList!!.isNotEmpty())) {
                val item = bannerList!!.getOrNull(bannerPosition)
                if (item != null) {
                    EventTracker.reportPlacementExposure(
                        bannerId ?: "", item.imgUrl, item.jumpCode, item.jumpValue?.toString(),
                        bannerId ?: "", "${bannerPosition + 1}",
                        "com.prilalin.aobama.ui.goods.fragment.GoodsHomeListPageFragment", "会员购",
                        "indexInfoBannerList", "轮播图", "会员购轮播图", item.title, exposureDuration.toInt()
                    )
                    Logger2.d("devtag Banner曝光上报: id=$bannerId, position=$bannerPosition, duration=${exposureDuration}ms")
                }
            }
        }
        // 重置计时器
        lastBannerExposureTime = 0
    }

    /**
     * 记录Banner位置（用于曝光统计）
     */
    private fun recordBannerPosition(position: Int) {
        // A banner that is not visible leaves the previous timing state as it was.
        if (!isBannerVisible()) {
            return
        }
        if (bannerList != null && bannerList!!.isNotEmpty()) {
            val item = bannerList!!.getOrNull(position)
            if (item != null) {
                lastBannerExposureTime = System.currentTimeMillis()
                bannerPosition = position
                bannerId = "${item.id}"
            }
        }
    }

    /**
     * 检测View是否足够可见
     */
    private fun isViewVisibleEnough(view: View): Boolean {
        // Uses the same area ratio as isBannerVisible but with a 20% threshold; for example, a
        // 300x400 item with 300x100 visible gives 0.25 and counts.
        if (!view.isShown) return false
        val parentRect = Rect()
        if (!view.getGlobalVisibleRect(parentRect)) return false
        val totalArea = view.width * view.height
        if (totalArea <= 0) return false
        val visibleArea = parentRect.width() * parentRect.height()
        val ratio = visibleArea.toDouble() / totalArea
        Logger2.d("[GoodsHome] 可见比例: ${(ratio * 100).toInt()}%")
        return ratio >= 0.2
    }

    /**
     * 延迟执行曝光检查
     */
    private fun postExposureCheck(source: String) {
        Logger2.d("[GoodsHome] postExposureCheck from: $source")
        // The nested posts wait until queued work on both RecyclerViews has run, then add 300 ms
        // before checking; the check is skipped if the fragment has detached by then.
        binding.mRecyclerView.post {
            // 给子view时间渲染
            binding.mAllRecycler.post {
                binding.mSmartRefresh.postDelayed({
                    if (!isAdded || activity == null) return@postDelayed
                    Logger2.d("[GoodsHome] 执行曝光检查 (来源: $source)")
                    checkExposure()
                }, 300)
            }
        }
    }
}
