/*
 * Shows one goods category as a paged header of sub-category tiles above a two-column goods grid
 * with pull-to-refresh and load-more. lazyLoad and onRefresh ask the view model for the
 * sub-category list and a goods page, and the two observers registered in initView fill the header
 * pager and the grid. The page counter decides whether a result replaces the grid or is appended
 * to it. After data arrives, on resume, and 300 ms after scrolling stops, an exposure check
 * reports grid items that are at least 20% visible, at most once per goods id every 2000 ms, using
 * exposureTimes.
 */
package com.prilalin.aobama.ui.goods.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentProductPageBinding
import com.prilalin.aobama.ui.adapter.HeaderSubTagAdapter
import com.prilalin.aobama.ui.adapter.TwoRowGoodsAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.GoodsCategoryListModel
import com.prilalin.library.widget.MultiplyStateView
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.gone
import unnamed.setupGridLayout
import unnamed.visible

class GoodsListPageFragment : BaseVMFragment<GoodsViewModel, FragmentProductPageBinding>() {
    /**
     * Set only in initView from the "itemBean" argument that newInstance stores, so lazyLoad and
     * the refresh listeners depend on initView having run; its id drives every fetch and its title
     * is the tab name in exposure reports.
     */
    private lateinit var itemBean: GoodsCategoryListModel.ListBean
    /**
     * 1-based number of the last requested goods page; it is reset to 1 on refresh and incremented
     * before load-more, and the observer treats page 1 as a replace.
     */
    private var page = 1
    /**
     * Taken from the latest goods response and compared with page to decide whether load-more
     * stays open.
     */
    private var totalPage = 0

    private lateinit var goodsListAdapter: TwoRowGoodsAdapter

    private var nestedScrollView: NestedScrollView? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductPageBinding {
        return FragmentProductPageBinding.inflate(layoutInflater)
    }

    /**
     * Only the first child of the refresh layout is checked, with no deeper search; an empty
     * layout or a different first child gives null.
     */
    private fun findNestedScrollView(viewGroup: ViewGroup): NestedScrollView? {
        if (viewGroup.childCount > 0) {
            val childView = viewGroup.getChildAt(0)
            if (childView is NestedScrollView) {
                return childView
            }
        }
        return null
    }

    private fun attachScrollListener() {
        // If no NestedScrollView is found, only a log line is written, so settled-scroll checks
        // never run; data-load and resume checks still run.
        findNestedScrollView(binding.mSmartRefresh)?.let { nsv ->
            nestedScrollView = nsv
            Logger2.log("[GoodsList] 找到NestedScrollView, 设置滚动监听")
            nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNestedScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        } ?: run {
            Logger2.log("[GoodsList] 未找到NestedScrollView!")
        }
    }


    /**
     * 滑动停止检测的延迟任务，300ms 内无新的滚动才执行
     */
    private var scrollRunnable : Runnable? = null

    /**
     * Debounce: each scroll event cancels the pending runnable and posts a new one 300 ms later,
     * so scroll events at 0, 100 and 250 ms lead to one check at about 550 ms.
     */
    private fun onNestedScrolled(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        Logger2.log("[GoodsList] 滚动中: scrollY=$scrollY, oldScrollY=$oldScrollY")
        scrollRunnable?.let { v.removeCallbacks(it) }
        val runnable = Runnable { onScrollSettled() }
        scrollRunnable = runnable
        v.postDelayed(runnable, 300)
    }

    private fun onScrollSettled() {
        // The delayed runnable can fire after the fragment is detached, so it returns without
        // touching the view.
        if (!isAdded || activity == null) return
        Logger2.log("[GoodsList] 滑动停止")
        checkExposure()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item ends the click without navigating.
        val bean = adapter.getItem(position) as GoodsBean.GoodsData? ?: return
        //根据商品id跳转商品详情
        JumpUtils.goGoodsDetails(requireContext(), bean.id)
    }


    override fun initView() {
        // requireArguments throws if no arguments were set, and the cast fails if the stored value
        // is not a ListBean.
        itemBean = requireArguments().getSerializable("itemBean") as GoodsCategoryListModel.ListBean
        // Posting defers the lookup until after initView returns, on a later pass of the main
        // loop.
        binding.mSmartRefresh.post { attachScrollListener() }

        // The loading state stays until the goodsList observer switches to the empty or content
        // state.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        binding.mRecyclerView.setupGridLayout(2)
        binding.mRecyclerView.addItemDecoration(OrderSpacesItemDecoration())
        goodsListAdapter = TwoRowGoodsAdapter().apply {
            animationEnable = true
            setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
        binding.mRecyclerView.adapter = goodsListAdapter

        val viewPager2 = binding.mmViewPager
        binding.pageIndicatorView.selection = 0
        viewPager2.currentItem = 0
        // Keeps the indicator dot in step with swipes between header pages.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.pageIndicatorView.selection = position
            }
        })
        // A null result is ignored and leaves the header as it was; an empty or missing list hides
        // the pager and the indicator.
        viewModel.categoryList.observe(this) { result ->
            if (result == null) return@observe
            result.list?.takeIf { it.isNotEmpty() }?.let { list ->
                binding.mmViewPager.visible()
                binding.pageIndicatorView.visible()
                // A tile opens the goods list for that sub-category by title and id; tiles without
                // an id do nothing.
                val pagerAdapter = HeaderSubTagAdapter.SubTagPagerAdapter { itemData ->//子分类对应的id
                    itemData.id?.let {
                        JumpUtils.goListOfThreeCategoriesGoods(requireContext(), itemData.title, it)
                    }
                }
                val pages = splitIntoPages(list)
                // One dot per page of ten, so 23 sub-categories give 3 dots.
                binding.pageIndicatorView.count = pages.size
                binding.mmViewPager.adapter = pagerAdapter
                pagerAdapter.submitList(pages)
            } ?: run {
                binding.pageIndicatorView.gone()
                binding.mmViewPager.gone()
            }
        }

        // When page is 1 the grid is replaced; on later pages the result is appended, and a null
        // list appends nothing.
        viewModel.goodsList.observe(this) {
            totalPage = it.totalPage
            val list = it.list
            goodsListAdapter.apply {
                if (page == 1) submitList(list)
                else addAll(list ?: emptyList())
            }
            // With totalPage 3, loading page 3 closes load-more, while page 2 reopens it; a
            // totalPage of 0 closes it on page 1.
            if (totalPage<=page){
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            }else{
                binding.mSmartRefresh.setNoMoreData(false)
            }
            // The empty state is judged on the whole grid, not on the latest page, so an empty
            // later page keeps the content shown.
            if (goodsListAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                Logger2.log("[GoodsList] 商品数据加载完成: ${list?.size ?: 0}个商品")
                postExposureCheck("数据加载")
            }
        }


        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                Logger2.log("[GoodsList] 下拉刷新触发")
                // Clearing the report times lets items visible after a refresh report again at
                // once instead of waiting out the 2000 ms window.
                exposureTimes.clear()
                // A category without an id stops the refresh animation and shows the empty state
                // instead of fetching.
                val id = itemBean.id ?: run {
                    showEmptyState()
                    return
                }
                viewModel.fetchGoodsCategoryList(parentId = id)
                // Resetting page before the fetch makes the observer replace the grid rather than
                // append.
                page = 1
                viewModel.fetchGoodsPage(refreshLayout = binding.mSmartRefresh, categoryId = id, page = page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val id = itemBean.id?: run {
                    showEmptyState()
                    return
                }
                page++
                viewModel.fetchGoodsPage(refreshLayout = binding.mSmartRefresh, categoryId = id, page = page)
            }

        })
    }

    /**
     * Ends the refresh and load-more animations, hides the header and clears the grid; the
     * isInitialized check avoids touching the adapter before initView has created it.
     */
    private fun showEmptyState() {
        binding.mSmartRefresh.apply { finishRefresh(); finishLoadMore() }
        binding.mmViewPager.gone()
        binding.pageIndicatorView.gone()
        if (::goodsListAdapter.isInitialized) {
            goodsListAdapter.submitList(emptyList())
        }
        binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
    }

    /**
     * The first load fetches the sub-categories and the page held in page, which starts at 1.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        val id = itemBean.id ?: run {
            showEmptyState()
            return
        }
        viewModel.fetchGoodsCategoryList(parentId = id)
        viewModel.fetchGoodsPage(refreshLayout = binding.mSmartRefresh, categoryId = id, page = page)
    }

    // ==================== 曝光检测 ====================

    private fun isViewExposed(view: View): Boolean {
        // An item counts as exposed when its visible area is at least 20% of its full area:
        // 300x400 with 300x100 visible is 25% and passes, while 300x70 visible is 17.5% and fails.
        if (!view.isShown) return false
        val globalVisibleRect = Rect()
        if (!view.getGlobalVisibleRect(globalVisibleRect)) return false
        val originArea = view.width * view.height
        // Items with a zero width or height are rejected, which also avoids dividing by zero.
        if (originArea <= 0) return false
        val visibleArea = globalVisibleRect.width() * globalVisibleRect.height()
        return (visibleArea.toDouble() / originArea) >= 0.2  // 可见面积不低于20%视为曝光
    }

    /**
     * 曝光防重控制：每个商品 2000ms 内仅上报一次
     * key = goodsId, value = 上次上报的 System.currentTimeMillis()
     */
    private val exposureTimes = mutableMapOf<String, Long>()

    private fun postExposureCheck(from: String) {
        Logger2.log("[GoodsList] postExposureCheck from: $from")
        // The post first lets already queued main-thread work run, and the 300 ms delay after it
        // gives newly submitted items time to be laid out before they are measured.
        binding.mRecyclerView.post { postExposureCheckDelayed(from) }
    }

    private fun postExposureCheckDelayed(from: String) {
        binding.mSmartRefresh.postDelayed({ runExposureCheck(from) }, 300)
    }

    private fun runExposureCheck(from: String) {
        if (!isAdded || activity == null) return
        Logger2.log("[GoodsList] 执行曝光检查 (来源: $from)")
        checkExposure()
    }

    private fun checkExposure() {
        if (!isAdded || activity == null) return
        Logger2.log("[GoodsList] === 开始曝光检查 ===")

        val now = System.currentTimeMillis()
        val adapter = goodsListAdapter
        val itemCount = adapter.itemCount
        Logger2.log("[GoodsList] 商品数量: $itemCount")

        // Every adapter position is visited, but only positions with a bound view holder are
        // measured, so off-screen items are skipped.
        for (i in 0 until itemCount) {
            val bean = adapter.getItem(i) ?: continue
            val viewHolder = binding.mRecyclerView.findViewHolderForAdapterPosition(i) ?: continue
            val itemView = viewHolder.itemView

            if (isViewExposed(itemView)) {
                val goodsId = bean.id.toString()
                val lastReportTime = exposureTimes[goodsId] ?: 0L
                // Per-id window: an item reported at 1000 ms and seen again at 2500 ms is skipped,
                // but at 3100 ms it is reported and its time updated.
                if (now - lastReportTime >= 2000) {
                    exposureTimes[goodsId] = now
                    // The reported position is 1-based, so the first grid item is sent as "1".
                    EventTracker.reportProductCardExposure(
                        itemBean.title, null, "全部", null, bean.id.toString(),
                        bean.fullTitle, bean.mainImage, (i + 1).toString()
                    )
                    Logger2.log("alex 会员购-分类商品曝光: tabName=${itemBean.title}, goodsId=${bean.id}")
                }
            }
        }
        Logger2.log("[GoodsList] === 曝光检查完成 ===")
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("[GoodsList] onResume")
        // Items still on screen when the page resumes are checked again, subject to the 2000 ms
        // window.
        postExposureCheck("onResume")
    }

    /**
     * Splits the sub-categories into pages of ten: 23 items give ceil(2.3) = 3 pages of 10, 10 and
     * 3. Each page scans the whole list, and an empty input gives an empty result.
     */
    private fun splitIntoPages(allItems: ArrayList<GoodsCategoryListModel.ListBean>): ArrayList<ArrayList<GoodsCategoryListModel.ListBean>> {
        val pageList: ArrayList<ArrayList<GoodsCategoryListModel.ListBean>> = ArrayList()
        if (allItems.size > 0) {
            val pageCount = Math.ceil(allItems.size / 10.0).toInt()
            for (pageIndex in 0 until pageCount) {
                val pageItems: ArrayList<GoodsCategoryListModel.ListBean> = ArrayList()
                allItems.forEachIndexed { index, item ->
                    if (pageIndex * 10 <= index && index < (pageIndex + 1) * 10) {
                        pageItems.add(item)
                    }
                }
                if (pageItems.size > 0) {
                    pageList.add(pageItems)
                }
            }
        }
        return pageList
    }

    companion object {
        /**
         * The bean goes into the fragment arguments under "itemBean", which initView reads back;
         * Android keeps arguments when it recreates a fragment.
         */
        fun newInstance(listBean: GoodsCategoryListModel.ListBean): GoodsListPageFragment {
            val fragment = GoodsListPageFragment()
            val args = Bundle()
            args.putSerializable("itemBean", listBean)
            fragment.arguments = args
            return fragment
        }
    }
}
