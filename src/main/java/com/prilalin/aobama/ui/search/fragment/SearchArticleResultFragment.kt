/*
 * Shows paged search results for articles matching a keyword, ten per page, in an
 * ArticleSearchAdapter, with pull-to-refresh and load-more moving a shared page counter. The
 * keyword comes from the fragment arguments and can be replaced by a broadcast, which restarts at
 * page one and stops lazyLoad from issuing its own first request. Each response is dropped unless
 * its page still equals the current page, so late replies cannot overwrite newer results. After
 * data loads, on resume and when scrolling stops, rows that are at least partly on screen are
 * reported as exposures, at most once per chapter every two seconds.
 */
package com.prilalin.aobama.ui.search.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentSearchResultsColumnBinding
import com.prilalin.aobama.ui.adapter.ArticleSearchAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.HotArticleBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView

import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class SearchArticleResultFragment : BaseVMFragment<ColumnViewModel, FragmentSearchResultsColumnBinding>() {

    private lateinit var mAdapter: ArticleSearchAdapter
    private var keywordReceiver: BroadcastReceiver? = null
    private var keyword = ""
    /**
     * One-based page of the latest request. Load-more raises it before the request, and a failed
     * later page lowers it again.
     */
    private var page = 1
    private var totalPage = 0
    private var totalSize = 0
    /**
     * Set once a broadcast keyword has started a load, so lazyLoad does not request the same first
     * page again. It is never reset to false.
     */
    private var keywordFromBroadcast: Boolean = false
    /**
     * Maps chapterId strings to the last exposure report time in milliseconds. It is cleared on
     * refresh and on a new keyword, so every row can be reported again.
     */
    private val exposureTimes = mutableMapOf<String, Long>()

    companion object {
        // Stores the keyword under "keyword", which initData reads back with an empty default.
        fun createFragment(keyword: String): SearchArticleResultFragment {
            return SearchArticleResultFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultsColumnBinding {
        return FragmentSearchResultsColumnBinding.inflate(layoutInflater)
    }

    /**
     * Callbacks can arrive after the view is gone, and binding access needs a live view, so every
     * callback checks this first.
     */
    private fun isFragmentActive(): Boolean {
        return isAdded && view != null
    }

    private fun loadArticles(page: Int) {
        ApiManager.api.searchChapters(page, 10, keyword)
            .enqueue(object : RetrofitCallback<HotArticleBean> {
                override fun onSuccessful(bean: HotArticleBean?) {
                    // Check if fragment is still active
                    if (!isFragmentActive()) return
                    // Stale replies are dropped. For example, a load-more for page 3 is in flight
                    // and the user refreshes, so page becomes 1. The page-3 reply then fails this
                    // check and is ignored.
                    if (page != this@SearchArticleResultFragment.page) return

                    binding.mSmartRefresh.finishRefresh()
                    binding.mSmartRefresh.finishLoadMore()

                    // A null body resets both totals and shows zero results. Existing items are
                    // removed only when the current page is the first one.
                    if (bean == null) {
                        if (this@SearchArticleResultFragment.page == 1) {
                            mAdapter.submitList(emptyList())
                        }
                        totalPage = 0
                        totalSize = 0
                        binding.tvRightTitle.text = "共0条"
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        return
                    }

                    totalPage = bean.totalPage
                    totalSize = bean.totalSize
                    binding.tvRightTitle.text = "共${bean.totalSize}条"

                    // Page 1 replaces the list and passes the keyword to the adapter. Later pages
                    // are appended.
                    if (this@SearchArticleResultFragment.page == 1) {
                        mAdapter.keyword = keyword
                        mAdapter.submitList(bean.list)
                    } else {
                        mAdapter.addAll(bean.list)
                    }
                    // With totalPage 3, reaching page 3 disables load-more. On page 2,
                    // setNoMoreData(false) re-enables it, which clears a no-more state left by an
                    // earlier keyword.
                    if (totalPage <= this@SearchArticleResultFragment.page) {
                        binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.mSmartRefresh.setNoMoreData(false)
                    }
                    if (mAdapter.items.isNullOrEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE

                        Logger2.info("[SearchArticle] 数据加载完成: ${mAdapter.items.size}条")
                        // Visibility is checked only after the new rows are laid out, through the
                        // delayed post chain.
                        postExposureCheck("数据加载")
                    }
                }

                override fun onFailure(st: String) {
                    // Check if fragment is still active
                    if (!isFragmentActive()) return
                    if (page != this@SearchArticleResultFragment.page) return
                    // Rolling back means the next load-more asks for the same page again. For
                    // example, a failed page 3 sets page back to 2, so the following swipe
                    // requests 3. Page 1 is never lowered.
                    if (page > 1) this@SearchArticleResultFragment.page--

                    binding.mSmartRefresh.finishRefresh()
                    binding.mSmartRefresh.finishLoadMore()
                    // Rows already loaded stay visible after a failure. The empty state appears
                    // only when nothing is shown.
                    if (mAdapter.items.isNullOrEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    }
                    ToastUtils.show("搜索全部 数据出错")
                }
            })
    }

    override fun initData() {
        // Reading arguments
        keyword = requireArguments().getString("keyword", "")

        binding.tvTitle.text = "文章"
        // Setting up refresh
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A refresh resets paging and the exposure history together, so rows still on screen
            // are reported again after reload.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                exposureTimes.clear()
                loadArticles(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves before the request so the callback's page check matches. On
                // failure, onFailure undoes the increment.
                page++
                loadArticles(page)
            }
        })

        // Setting up article list
        val recyclerView = binding.mRecyclerView

        recyclerView.setupLinearLayout(orientation = 1)

        mAdapter = ArticleSearchAdapter()

        recyclerView.adapter = mAdapter

        // getItem may return null, so the click only acts on a real item. It opens the article by
        // chapterId and reports the click with its adapter position.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.run {
                JumpUtils.goArticlesDetails(requireContext(), chapterId.toString())
                EventTracker.runSafely("搜索文章点击埋点") {
                    EventTracker.reportSearchResultClick(
                        position, "文章", "文章", null, null, null, null, chapterId.toString())
                }
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is checked only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger2.info("[SearchArticle] 滑动停止")
                    reportVisibleItems()
                }
            }
        })
    }

    /**
     * When a broadcast has already loaded results, this skips showing the loading state and
     * requesting the same page again.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (!keywordFromBroadcast) {
            binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            loadArticles(page)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The receiver lives on the activity from attach until onDestroy. Each matching intent
        // replaces the keyword and reloads from page 1.
        keywordReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "search_result_key") {
                    keyword = intent.getStringExtra("keyword").toString()
                    Logger2.debug("通知搜索1 --> $keyword")
                    keywordFromBroadcast = true
                    // 重置页码和曝光记录
                    page = 1
                    exposureTimes.clear()
                    loadArticles(page)
                }
            }
        }

        // On API 33 and above, a runtime-registered receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to the app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 在 API 33+ 上注册广播接收器
            activity?.registerReceiver(keywordReceiver, IntentFilter("search_result_key"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            // 在旧版本上注册广播接收器
            activity?.registerReceiver(
                keywordReceiver, IntentFilter("search_result_key")
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        keywordReceiver?.let {
            // 取消注册
            Logger2.debug("注销广播1")
            // Unregisters from the activity the receiver was registered on in onAttach.
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.info("[SearchArticle] onResume")
        // Returning to the screen can make rows visible without any scroll, so visibility is
        // rechecked here.
        postExposureCheck("onResume")
    }

    // A view counts as visible when at least 35% of its area is on screen
    private fun isViewVisible(view: View): Boolean {
        // Worked case: for a 1000×200 row, the area is 200000. A visible rect of 1000×80 gives
        // 0.4, which counts as visible. A rect of 1000×60 gives 0.3, which does not.
        if (!view.isShown) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val area = view.width * view.height
        if (area <= 0) return false
        val visibleArea = rect.width() * rect.height()
        return visibleArea.toDouble() / area >= 0.35
    }

    private fun postExposureCheck(from: String) {
        Logger2.info("[SearchArticle] postExposureCheck from: $from")
        // The first post waits until the queued layout work has run. The extra 300 ms delay gives
        // newly submitted rows time to be bound before they are measured.
        binding.mRecyclerView.post {
            postDelayedExposureCheck(from)
        }
    }

    private fun postDelayedExposureCheck(from: String) {
        binding.mRecyclerView.postDelayed({
            runExposureCheck(from)
        }, 300)
    }

    private fun runExposureCheck(from: String) {
        // The delayed runnable can fire after the fragment has detached, so it only scans while
        // still added.
        if (isAdded && activity != null) {
            Logger2.info("[SearchArticle] 执行曝光检查 (来源: $from)")
            reportVisibleItems()
        }
    }

    private fun reportVisibleItems() {
        if (!isAdded || activity == null) return

        Logger2.info("[SearchArticle] === 开始曝光检查 ===")
        val now = System.currentTimeMillis()
        val count = mAdapter.itemCount
        Logger2.info("[SearchArticle] 文章数量: $count")
        // All adapter positions are scanned, but findViewHolderForAdapterPosition yields null for
        // rows without an attached holder, so only on-screen rows are measured.
        for (position in 0 until count) {
            val item = mAdapter.getItem(position)
            item?.run {
                val viewHolder =
                    binding.mRecyclerView.findViewHolderForAdapterPosition(position)
                viewHolder?.itemView?.takeIf { isViewVisible(it) }?.run {

                    val chapterId = item.chapterId.toString()
                    // Skip items already reported within the last 2 seconds
                    val lastTime = exposureTimes[chapterId] ?: 0L
                    // The throttle is per chapter. For example, a chapter reported at t=10000 is
                    // skipped at 11500 and reported again at 12000. Returning from run only skips
                    // this row, and the loop continues.
                    if (now - lastTime < 2_000) return@run
                    exposureTimes[chapterId] = now

                    // Captures the position for the tracking lambda, which is wrapped in runSafely
                    // so a failing report does not stop the scan.
                    val reportPosition = position
                    EventTracker.runSafely("搜索文章曝光埋点") {
                        EventTracker.reportSearchResultExposure(
                            this@SearchArticleResultFragment.keyword,
                            this@SearchArticleResultFragment.totalSize.toString(),
                            reportPosition, "文章", "文章", null, null, null, null,
                            item.chapterId.toString()
                        )
                    }
                    Logger2.info("qa 文章曝光上报: chapterId=${item.chapterId}, position=$position")
                }
            }
        }
        Logger2.info("[SearchArticle] === 曝光检查完成 ===")
    }
}
