/*
 * Shows a paged list of column search results for a keyword, loading pages of ten from the column
 * list API into a CourseColumnAdapter and reporting exposure and click events. The keyword first
 * comes from the fragment arguments. A "search_result_key" broadcast, registered on the activity
 * in onAttach, can replace the keyword and restart from page 1. Refresh, load more, the broadcast
 * and the request callbacks all share the page field, and a callback drops any response whose page
 * no longer matches it. Exposure checks run after a load, on resume and when scrolling stops.
 * exposureTimes throttles repeat reports per item and is cleared whenever a new first page is
 * requested.
 */
package com.prilalin.aobama.ui.search.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentSearchResultsColumnBinding
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.ColumnBean
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class SearchResultsColumnFragment : BaseVMFragment<ColumnViewModel, FragmentSearchResultsColumnBinding>() {
    /**
     * Set only by the broadcast receiver; once true, lazyLoad skips its own load because the
     * broadcast has already started one.
     */
    private var dataLoaded = false
    private lateinit var mColumnAdapter: CourseColumnAdapter
    private var scrollReceiver: BroadcastReceiver? = null
    private var keyword = ""
    /**
     * One-based page most recently requested; load more raises it before the request and a failed
     * later page lowers it again.
     */
    private var page = 1
    /**
     * Page count from the last successful response, or 0 after a null body; compared with page to
     * decide whether more data exists.
     */
    private var pages: Int = 0
    /**
     * Result count from the last response, passed as text in every exposure report.
     */
    private var total: Int = 0
    
    /**
     * Maps an item id to the time in milliseconds it was last reported as exposed.
     */
    private val exposureTimes = mutableMapOf<String, Long>()
    private val exposureIntervalMillis = 2000L
    
    /**
     * Request callbacks can arrive after the view is gone, so they check this before touching the
     * binding.
     */
    private fun isFragmentReady(): Boolean {
        return isAdded && view != null
    }
    
    // An item counts as exposed once at least 35% of its area is on screen
    private fun isViewSufficientlyVisible(view: View): Boolean {
        if (!view.isShown) return false
        val rect = android.graphics.Rect()
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        if (!view.getGlobalVisibleRect(rect)) return false
        val viewArea = view.width * view.height
        if (viewArea <= 0) return false
        val visibleArea = rect.width() * rect.height()
        // For example, a 1000x200 item with 1000x80 visible gives 0.4 and counts; with 1000x60
        // visible it gives 0.3 and does not.
        val ratio = visibleArea.toDouble() / viewArea.toDouble()
        return ratio >= 0.35
    }
    
    private fun postExposureCheck(source: String) {
        Logger2.log("[SearchColumn] postExposureCheck from: $source")
        // The check waits for work already queued on the list and then a further 300 ms, so items
        // submitted just before have time to be laid out into view holders.
        binding.mRecyclerView.post { postExposureCheckDelayed(source) }
    }

    private fun postExposureCheckDelayed(source: String) {
        binding.mRecyclerView.postDelayed({
            runExposureCheck(source)
        }, 300)
    }
    
    private fun runExposureCheck(source: String) {
        // The delayed runnable can fire after the fragment is detached.
        if (!isAdded || activity == null) return
        Logger2.log("[SearchColumn] 执行曝光检查 (来源: $source)")
        reportVisibleItems()
    }
    
    private fun reportVisibleItems() {
        if (!isAdded || activity == null) return

        Logger2.log("[SearchColumn] === 开始曝光检查 ===")
        
        val now = System.currentTimeMillis()

        val itemCount = mColumnAdapter.itemCount
        Logger2.log("[SearchColumn] 专栏数量: $itemCount")

        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows currently on screen reach the visibility test.
        for (position in 0 until itemCount) {
            val item = mColumnAdapter.getItem(position) ?: continue
            val holder = binding.mRecyclerView.findViewHolderForAdapterPosition(position) ?: continue

            val itemView = holder.itemView
            if (isViewSufficientlyVisible(itemView)) {
                val itemId = item.id.toString()
                val lastExposure = exposureTimes[itemId] ?: 0L
                // The same item is reported at most once per interval
                if (now - lastExposure >= exposureIntervalMillis) {
                    exposureTimes[itemId] = now

                    EventTracker.runSafely("搜索专栏曝光埋点") {
                        EventTracker.reportSearchResultExposure(
                            keyword, total.toString(), position, "专栏", "专栏",
                            item.id.toString(), null, null, null, null
                        )
                    }
                    Logger2.log("yuxh 专栏曝光上报: id=${item.id}, position=$position")
                }
            }
        }

        Logger2.log("[SearchColumn] === 曝光检查完成 ===")
    }

    companion object {
        /**
         * The keyword goes into the arguments and initView reads it back from there.
         */
        fun newInstance(keyword:String) =
            SearchResultsColumnFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSearchResultsColumnBinding {
        var mBinding =  FragmentSearchResultsColumnBinding.inflate(layoutInflater)
        return mBinding
    }

    private fun onItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null item leaves the click without navigation or a click report.
        val dataBean = adapter.getItem(position) as RecordsBean?
        if (dataBean != null) {
            val requireContext = requireContext()
            JumpUtils.goColumnDetails(requireContext, dataBean.id.toString())

            EventTracker.runSafely("搜索专栏点击埋点") {
                EventTracker.reportSearchResultClick(
                    position, "专栏", "专栏", dataBean.id.toString(), null, null, null, null
                )
            }
        }
    }

    private fun loadPage(page: Int) {
        // Requests a page of ten; the callback compares its captured page parameter with the
        // fragment's current page field.
        ApiManager.api.getColumnList(page.toString(), "10", null, keyword, null, null, null, null, null, 1).enqueue(object : RetrofitCallback<ColumnBean?> {
            override fun onSuccessful(bean: ColumnBean?) {
                if (!isFragmentReady()) return
                // A response for a page other than the current one belongs to an earlier request.
                if (page != this@SearchResultsColumnFragment.page) return

                // The same callback serves both refresh and load more, so both indicators are
                // stopped.
                binding.mSmartRefresh.finishRefresh()
                binding.mSmartRefresh.finishLoadMore()
                if (bean == null) {
                    // A null body clears the list only on page 1; on a later page the loaded items
                    // stay, but the counts reset and the empty state still shows.
                    if (this@SearchResultsColumnFragment.page == 1) {
                        mColumnAdapter.submitList(emptyList())
                    }
                    pages = 0
                    total = 0
                    binding.tvRightTitle.text = "共0条"
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    return
                }

                pages = bean.pages
                total = bean.total
                binding.tvRightTitle.text = "共" + bean.total + "条"
                // Page 1 replaces the list and gives the adapter the keyword; later pages append.
                if (this@SearchResultsColumnFragment.page == 1) {
                    mColumnAdapter.setKeyword(keyword)
                    mColumnAdapter.submitList(bean.records)
                } else {
                    mColumnAdapter.addAll(bean.records)
                }

                // With pages = 3, loading page 3 ends load more, while page 2 re-enables it;
                // setNoMoreData(false) also re-enables load more after a refresh that follows an
                // earlier end.
                if (pages <= this@SearchResultsColumnFragment.page) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mSmartRefresh.setNoMoreData(false)
                }

                if (mColumnAdapter.items.isNullOrEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                } else {
                    binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                    Logger2.log("[SearchColumn] 数据加载完成: ${mColumnAdapter.items.size}条")
                    postExposureCheck("数据加载")
                }
            }

            override fun onFailure(st: String) {
                if (!isFragmentReady()) return

                binding.mSmartRefresh.finishRefresh()
                binding.mSmartRefresh.finishLoadMore()
                // A failed later page is requested again on the next load more.
                if (page > 1 && page == this@SearchResultsColumnFragment.page) {
                    // For example, if page 2 fails, page returns to 1 and the next load more asks
                    // for 2 again.
                    this@SearchResultsColumnFragment.page--
                }
                // A failure shows the empty state only when no items are in the list.
                if (mColumnAdapter.items.isNullOrEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }
                ToastUtils.show("搜索全部 专栏数据出错")
            }
        })
    }

    override fun initView() {
        // Falls back to an empty keyword when the argument is absent.
        keyword = requireArguments().getString("keyword","")
        binding.tvTitle.text = "专栏"

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clearing the throttle lets items on the new first page be reported at once.
                exposureTimes.clear()
                loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The increment happens before the request so the callback's page check matches
                // this load.
                ++page
                loadPage(page)
            }
        })

        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        mColumnAdapter = CourseColumnAdapter().apply {
            setShowLearnButton(false)
            setOnItemClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }
        }

        mRecyclerView.adapter = mColumnAdapter

        mRecyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is evaluated only when the list comes to rest, not during a fling.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    Logger2.log("[SearchColumn] 滑动停止")
                    reportVisibleItems()
                }
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        
        // Otherwise the loading state shows and the current page is requested, which is page 1
        // unless a refresh or load more has already changed it.
        if (!dataLoaded) {
            binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            loadPage(page)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each matching broadcast resets to page 1 with the new keyword, even if a load is in
        // progress; the older response is then dropped by the page check.
        scrollReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.getAction() == "search_result_key") {
                    keyword = intent.getStringExtra("keyword").toString()
                    Logger2.d("通知搜索1 --> $keyword")
                    dataLoaded = true

                    page = 1
                    exposureTimes.clear()
                    loadPage(page)
                }
            }
        }

        // On API 33 and above the flag goes to the platform call directly; below that
        // ContextCompat registers it. Both keep the receiver from other apps' broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(scrollReceiver, IntentFilter("search_result_key"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.let {
                ContextCompat.registerReceiver(it, scrollReceiver, IntentFilter("search_result_key"), ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        scrollReceiver?.let {
            Logger2.d("注销广播1")
            // Unregisters from the activity the receiver was registered on in onAttach.
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("[SearchColumn] onResume")
        // Every resume schedules a check; the per-item interval stops items that are already
        // reported within two seconds from being sent twice.
        postExposureCheck("onResume")
    }
}
