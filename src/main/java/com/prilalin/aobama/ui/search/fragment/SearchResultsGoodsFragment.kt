/*
 * Shows paged goods search results for one keyword with pull-to-refresh and load-more, and sends
 * exposure and click tracking events. initData wires the refresh listener, adapter, click handler
 * and scroll listener. lazyLoad makes the first request, and a broadcast receiver registered in
 * onAttach can replace the keyword and restart at page 1. requestGoods either replaces or appends
 * adapter rows, sets the state view, and then schedules an exposure check. checkExposure counts a
 * bound row as seen when at least 35% of its area is on screen, and reports each id at most once
 * per 2 seconds using exposedTimes, which is cleared on every restart.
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
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentSearchResultsGoodsBinding
import com.prilalin.aobama.ui.adapter.SearchGoodsResultAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView

import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.setupLinearLayout

/**
 *  搜索结果-商品
 */
class SearchResultsGoodsFragment : BaseVMFragment<ColumnViewModel, FragmentSearchResultsGoodsBinding>() {
    // 是否加载过了
    private var isLoaded = false
    // 关键字
    private var keyword = ""

    /**
     * One-based page index of the latest request; onLoadMore raises it before requesting and
     * onFailure lowers it again.
     */
    private var page = 1
    /**
     * Total pages from the last non-null response, compared with page to decide whether load-more
     * stays enabled.
     */
    private var totalPage = 0
    /**
     * Also sent as text with every exposure report.
     */
    private var totalSize = 0  // 保存总数量
    /**
     * Assigned in initData, so requestGoods callbacks and checkExposure must only run after
     * initData.
     */
    private lateinit var mGoodsResultAdapter: SearchGoodsResultAdapter
    // 记录每个商品最近一次上报曝光的时间戳，用于 2 秒防抖
    private val exposedTimes = mutableMapOf<String, Long>()
    /**
     * getGlobalVisibleRect yields the clipped on-screen part of the row. For example, a 1000x300
     * row with 1000x120 showing has a ratio of 0.4 and counts, but 1000x90 gives 0.3 and does not.
     * A zero-sized row returns false before the division.
     */
    private fun isMostlyVisible(view: android.view.View): Boolean {
        if (!view.isShown) return false
        val rect = android.graphics.Rect()
        val visible = view.getGlobalVisibleRect(rect)
        if (!visible) return false
        val totalArea = view.width * view.height
        if (totalArea <= 0) return false
        val visibleArea = rect.width() * rect.height()
        val ratio = visibleArea.toDouble() / totalArea.toDouble()
        return ratio >= 0.35
    }

    /**
     * The first post waits behind work already queued on the list, and the extra 300 ms delay lets
     * newly submitted rows be laid out so their view holders can be found.
     */
    private fun postExposureCheck(from: String) {
        Logger2.c("[SearchGoods] postExposureCheck from: $from")
        binding.mRecyclerView.post { postDelayedExposureCheck(from) }
    }

    private fun postDelayedExposureCheck(from: String) {
        binding.mRecyclerView.postDelayed({ runExposureCheck(from) }, 300)
    }

    /**
     * Delayed callbacks can fire after the fragment is detached, so this returns early rather than
     * touching the binding.
     */
    private fun runExposureCheck(from: String) {
        if (!isAdded || activity == null) return
        Logger2.c("[SearchGoods] 执行曝光检查 (来源: $from)")
        checkExposure()
    }

    // 检查曝光并上报
    private fun checkExposure() {
        // Repeats the guard because the scroll listener calls this method directly.
        if (!isAdded || activity == null) return
        Logger2.c("[SearchGoods] === 开始曝光检查 ===")
        val now = System.currentTimeMillis()
        val itemCount = mGoodsResultAdapter.itemCount
        Logger2.c("[SearchGoods] 商品数量: $itemCount")
        // findViewHolderForAdapterPosition returns null for positions not currently laid out, so
        // only bound rows get measured.
        for (i in 0 until itemCount) {
            val item = mGoodsResultAdapter.getItem(i)
            if (item != null) {
                val vh = binding.mRecyclerView.findViewHolderForAdapterPosition(i)
                if (vh != null) {
                    val view = vh.itemView
                    val isVisible = isMostlyVisible(view)
                    val id = item.id.toString()
                    if (isVisible) {
                        // An id never reported defaults to 0 and reports at once. If the last
                        // report was at 10000 ms, a check at 11500 ms skips it and one at 12000 ms
                        // reports again.
                        val last = exposedTimes[id] ?: 0L
                        val shouldReport = now - last >= 2000
                        if (shouldReport) {
                            // The timestamp is stored before the report call runs.
                            exposedTimes[id] = now
                            EventTracker.runSafely("搜索商品曝光埋点") {
                                EventTracker.reportSearchResultExposure(
                                    keyword, totalSize.toString(), i, "商品", "商品",
                                    null, null, item.id.toString(), null, null
                                )
                            }
                            Logger2.c("tester 商品曝光上报: id=${item.id}, position=$i")
                        }
                    }
                }
            }
        }
        Logger2.c("[SearchGoods] === 曝光检查完成 ===")
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, ignoring both parameters.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchResultsGoodsBinding.inflate(layoutInflater)


    /**
     * Requests 10 items per page. The callbacks read the field page rather than pageIndex to tell
     * a first page from a later one.
     */
    private fun requestGoods(pageIndex: Int){
        ApiManager.api
            .searchGoods(keyword, pageIndex, 10)
            .enqueue(object : RetrofitCallback<GoodsBean> {
                override fun onSuccessful(bean: GoodsBean?) {
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    binding.mSmartRefresh.finishRefresh()
                    binding.mSmartRefresh.finishLoadMore()

                    // 数据为空
                    if (bean == null){
                        // A null response clears the list, count and state only on the first page.
                        if (page == 1) {
                            mGoodsResultAdapter.submitList(emptyList())
                            totalPage = 0
                            totalSize = 0
                            binding.tvRightTitle.text = "共0条"
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        }
                        return
                    }

                    // Totals are overwritten by every non-null response, including later pages.
                    totalPage = bean.totalPage
                    totalSize = bean.totalSize
                    binding.tvRightTitle.text = "共${bean.totalSize}条"

                    // Page 1 replaces the whole list and passes the keyword to the adapter. Later
                    // pages only append non-empty lists.
                    if (page == 1) {
                        mGoodsResultAdapter.setKeyword(keyword)
                        mGoodsResultAdapter.submitList(bean.list)
                    } else {
                        // 加载更多
                        val list = bean.list
                        if (list != null && list.isNotEmpty()) {
                            mGoodsResultAdapter.addAll(list)
                        }
                    }

                    // With totalPage 3, page 3 ends loading with no more data. Page 2 clears the
                    // no-more flag so load-more works again after a refresh.
                    if (totalPage <= page) {
                        binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.mSmartRefresh.setNoMoreData(false)
                    }

                    // Empty versus content is judged on the whole adapter list, so an empty later
                    // page leaves earlier rows visible.
                    if (mGoodsResultAdapter.items.isEmpty() == true) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        Logger2.c("[SearchGoods] 数据加载完成: ${mGoodsResultAdapter.items.size}条")
                        // 确保所有item都实现了计算块后再进行曝光检查
                        postExposureCheck("数据加载")
                    }
                }

                override fun onFailure(st: String) {
                    binding.mSmartRefresh.finishRefresh()
                    binding.mSmartRefresh.finishLoadMore()
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. A failed first page keeps any existing rows.
                    if (page > 1) page--
                    if (mGoodsResultAdapter.items.isEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    }
                    ToastUtils.show("搜索全部 商品数据出错")
                }
            })
    }



    override fun initData() {
        // Defaults to an empty keyword when the argument is absent.
        val string = requireArguments().getString("keyword", "")
        keyword = string
        binding.tvTitle.text = "商品"
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clearing the history lets rows that stay visible after a refresh report again
                // right away.
                exposedTimes.clear()
                requestGoods(page)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestGoods(page)
            }
        })

        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(1)
        mGoodsResultAdapter = SearchGoodsResultAdapter()
        mRecyclerView.adapter = mGoodsResultAdapter

        // 点击事件
        mGoodsResultAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodsBean.GoodsData?
            item?.let {
                // Opens the details page first, then reports the position and id. Unlike exposure
                // reports, no keyword or total is sent.
                JumpUtils.goGoodsDetails(mRecyclerView.context,item.id)
                EventTracker.runSafely("搜索商品点击埋点") {
                    EventTracker.reportSearchResultClick(
                        position, "商品", "商品", null, null, item.id.toString(), null, null
                    )
                }
            }
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Measures once when scrolling comes to rest instead of on every scroll offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger2.c("[SearchGoods] 滑动停止")
                    checkExposure()
                }
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Only the broadcast sets isLoaded, so once a keyword broadcast has started a request, the
        // lazy first load is skipped.
        if (!isLoaded) {
            binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            requestGoods(page)
        }
    }

    private var keywordReceiver: BroadcastReceiver? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // On the matching action, replaces the keyword, resets the page and exposure history, and
        // requests page 1. A missing extra becomes the text "null" through toString().
        keywordReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == "search_result_key") {
                    val keywordStr = intent.getStringExtra("keyword").toString()
                    keyword = keywordStr
                    Logger2.d("通知搜索3 --> $keywordStr")
                    isLoaded = true
                    page = 1
                    exposedTimes.clear()
                    requestGoods(page)
                }
            }
        }
        // 注册广播(跟随生命周期)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, the receiver is registered as not exported, so broadcasts from other
            // apps are not delivered to it. It is registered on the activity and stays active
            // until onDestroy.
            activity?.registerReceiver(keywordReceiver, IntentFilter("search_result_key"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(keywordReceiver, IntentFilter("search_result_key"))
        }
    }

    companion object {
        /**
         * Stores the keyword under the same key that initData reads.
         */
        fun newInstance(keyword: String): SearchResultsGoodsFragment {
            val args = Bundle()
            val fragment = SearchResultsGoodsFragment()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keywordReceiver?.let {
            Logger2.d("注销广播3")
            // Unregisters from the activity that onAttach registered with, pairing the two calls.
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.c("[SearchGoods] onResume")
        // Re-checks when the user returns, so rows still on screen report again once their 2
        // second window has passed.
        postExposureCheck("onResume")
    }
}
