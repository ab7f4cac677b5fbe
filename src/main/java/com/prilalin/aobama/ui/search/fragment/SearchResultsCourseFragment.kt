/*
 * Shows paged course search results for a keyword, loading pages of ten from the offline course
 * list API into an OverClassCampAdapter inside a refreshable list with loading, empty and content
 * states. The keyword comes from the fragment arguments and can be replaced by a
 * "search_result_key" broadcast, which restarts at page one. Pull-to-refresh, load-more, the
 * broadcast and the first lazyLoad all lead into loadCourses. Its callback chooses between
 * replacing and appending items by the shared page counter. After data arrives, on resume and when
 * scrolling stops, visible rows are reported as exposures, throttled per course id through the
 * exposureTimes map.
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
import com.prilalin.aobama.databinding.FragmentSearchResultsCourseBinding
import com.prilalin.aobama.ui.adapter.OverClassCampAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.OverClassBean
import com.prilalin.library.data.OverClassItemBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView

import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.setupLinearLayout

/**
 * 搜索结果-课程
 */
class SearchResultsCourseFragment : BaseVMFragment<ColumnViewModel, FragmentSearchResultsCourseBinding>() {

    /**
     * Created in initData. The loadCourses callbacks and reportVisibleItems read it, so they rely
     * on initData having run first.
     */
    private lateinit var mClassCampAdapter: OverClassCampAdapter

    /**
     * Mirrors the last successful response: totalPage decides whether load-more is exhausted, and
     * totalSize is sent with each exposure event.
     */
    private var totalPage = 0
    private var totalSize = 0
    private var searchReceiver: BroadcastReceiver? = null
    /**
     * Set only by the broadcast receiver, so lazyLoad skips its initial request once a broadcast
     * search has started.
     */
    private var dataLoaded = false
    private var keyword = ""
    /**
     * The page shown or being requested. Callbacks compare against this shared value, not their
     * own request number, when choosing replace or append.
     */
    private var page = 1

    // 曝光上报相关变量
    private val exposureTimes = mutableMapOf<String, Long>() // 记录每个课程的上次曝光时间

    /**
     * 检查Fragment是否已附加到Activity
     */
    private fun isViewAttached(): Boolean {
        // view is non-null only while the fragment's view exists, so callbacks arriving after it
        // is destroyed skip all binding access.
        return isAdded && view != null
    }

    companion object Factory {
        /**
         * Stores the keyword under "keyword", the key initData reads back.
         */
        fun newInstance(keyword: String): SearchResultsCourseFragment {
            val fragment = SearchResultsCourseFragment()
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultsCourseBinding {
        return FragmentSearchResultsCourseBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Falls back to an empty keyword if the argument is absent.
        keyword = requireArguments().getString("keyword", "")!!
        binding.tvTitle.text = "课程"
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page one and clears exposure history, so rows shown again
                // count as new exposures.
                page = 1
                // 清空曝光记录
                exposureTimes.clear()
                loadCourses(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page advances before the request is sent, and onFailure rolls it back if that
                // request fails.
                page++
                loadCourses(page)
            }

        })

        binding.mRecyclerView.apply {
            setupLinearLayout(RecyclerView.VERTICAL)
            mClassCampAdapter = OverClassCampAdapter()
            adapter = mClassCampAdapter
            // Opens course details, then reports the click together with its list position.
            mClassCampAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as OverClassItemBean?
                if (bean != null) {
                    JumpUtils.goCourseDetails(requireContext(), bean.id)

                    // 上报点击埋点
                    EventTracker.runSafely("搜索课程点击埋点") {
                        EventTracker.reportSearchResultClick(
                            position, "课程", "课程", null, bean.id.toString(), null, null, null
                        )
                    }
                }

            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state triggers a check, so a fling yields one exposure pass
                    // rather than one per scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Logger2.log("[SearchCourse] 滑动停止")
                        reportVisibleItems()
                    }
                }
            })
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Shows the loading state and fetches the current page, unless a broadcast has already
        // started loading data.
        if (!dataLoaded) {
            binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            loadCourses(page)
        }
    }

    private fun loadCourses(pageNo: Int) {
        // Requests page pageNo with size 10 and the current keyword. The other filters are passed
        // as null.
        ApiManager.api.getOfflineCourseList(pageNo, 10, null, null, null, null, keyword)
            .enqueue(object : RetrofitCallback<OverClassBean> {

                override fun onFailure(st: String) {
                    if (!isViewAttached()) return

                    // Rolls back a failed load-more so the next attempt retries that page. For
                    // example, page 3 failing while page is still 3 resets page to 2, and if page
                    // has moved on since, it is left alone.
                    if (pageNo > 1 && page == pageNo) page = pageNo - 1
                    binding.mSmartRefresh.finishRefresh()
                    binding.mSmartRefresh.finishLoadMore()
                    // A first-page failure or an empty list shows the empty state, while a
                    // later-page failure keeps the items already shown.
                    if (pageNo == 1 || mClassCampAdapter.items.isNullOrEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    }
                    ToastUtils.show("搜索全部 课程数据出错")
                }

                override fun onSuccessful(data: OverClassBean?) {
                    if (!isViewAttached()) return

                    binding.mSmartRefresh.finishRefresh()
                    binding.mSmartRefresh.finishLoadMore()
                    if (data != null) {
                        totalPage = data.totalPage
                        totalSize = data.totalSize
                        binding.tvRightTitle.text = "共" + data.totalSize + "条"
                        // Uses the shared page, not pageNo: page 1 replaces the list and updates
                        // the adapter keyword, and any other page appends.
                        if (page == 1) {
                            mClassCampAdapter.keyword = keyword
                            mClassCampAdapter.submitList(data.list)
                        } else {
                            mClassCampAdapter.addAll(data.list)
                        }
                        // With totalPage 3, page 3 marks no more data. Page 2 calls
                        // setNoMoreData(false), which re-enables load-more after an earlier
                        // exhausted state.
                        if (totalPage <= page) {
                            binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                        }else{
                            binding.mSmartRefresh.setNoMoreData(false)
                        }
                        if (mClassCampAdapter.items.isNullOrEmpty()) {
                            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                        } else {
                            binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                            Logger2.log("[SearchCourse] 数据加载完成: ${mClassCampAdapter.items.size}条")
                            // New rows are not laid out yet, so exposure is checked after a delay.
                            postExposureCheck("数据加载")
                        }
                    } else {
                        // A null body keeps existing items on later pages but still switches to
                        // the empty state and a zero count.
                        if (page == 1) {
                            mClassCampAdapter.submitList(emptyList())
                        }
                        totalPage = 0
                        totalSize = 0
                        binding.tvRightTitle.text = "共0条"
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    }
                }
            })
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        searchReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "search_result_key") {
                    keyword = intent.getStringExtra("keyword").toString()
                    Logger2.print("通知搜索2 --> $keyword")
                    // Marks data as loaded so a later lazyLoad does not issue a second first-page
                    // request.
                    dataLoaded = true
                    page = 1
                    // 清空曝光记录，重新统计
                    exposureTimes.clear()
                    loadCourses(page)
                }
            }
        }

        // From API 33, dynamically registered receivers must declare export status, and
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                searchReceiver,
                IntentFilter("search_result_key"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(searchReceiver, IntentFilter("search_result_key"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val receiver = searchReceiver
        if (receiver != null) {
            Logger2.print("注销广播2")
            // Unregisters from the activity it was registered on in onAttach.
            requireActivity().unregisterReceiver(receiver)
        }
    }

    /**
     * 判断View是否在（RecyclerView）中可见
     */
    private fun isViewVisible(view: View): Boolean {
        // isShown is false if the view or any ancestor is not VISIBLE or the view is not attached
        // to a window.
        if (!view.isShown) return false

        val rect = Rect()
        val isPartiallyVisible = view.getGlobalVisibleRect(rect)
        if (!isPartiallyVisible) return false

        // 计算可见面积占比
        val visibleHeight = rect.height()
        val visibleWidth = rect.width()
        // Ratio of clipped on-screen area to full area. For example, a 1000x200 row with 1000x80
        // visible gives 0.4, which counts as visible.
        val totalArea = view.width * view.height

        // Avoids dividing by zero for rows that have not been measured.
        if (totalArea <= 0) return false

        val visibleArea = visibleHeight * visibleWidth
        val visibilityRatio = visibleArea.toDouble() / totalArea

        // At least 35 percent of the row must be on screen to count as an exposure.
        return visibilityRatio >= 0.35
    }

    /**
     * 延迟检查曝光
     */
    private fun postExposureCheck(from: String) {
        Logger2.log("[SearchCourse] postExposureCheck from: $from")

        // 使用 RecyclerView 的 post 方法，确保在 UI 线程
        binding.mRecyclerView.post {
            // 再延迟一点确保布局和滚动都完成
            binding.mRecyclerView.postDelayed({
                // Runs 300 ms after the next queued frame, and the fragment may have been detached
                // in the meantime.
                if (isAdded && activity != null) {
                    Logger2.log("[SearchCourse] 执行曝光检查 (来源: $from)")
                    reportVisibleItems()
                }
            }, 300)
        }
    }

    /**
     * 上报可见Item的曝光埋点
     */
    private fun reportVisibleItems() {
        if (!isAdded || activity == null) return
        Logger2.log("[SearchCourse] === 开始曝光检查 ===")
        val currentTime = System.currentTimeMillis()
        val totalItems = mClassCampAdapter.getItemCount()
        Logger2.log("[SearchCourse] 课程数量: $totalItems")

        // Walks every adapter position. findViewHolderForAdapterPosition returns null for rows not
        // currently laid out, so off-screen rows are skipped.
        for (i in 0 until totalItems) {
            val item = mClassCampAdapter.getItem(i) as OverClassItemBean? ?: continue

            // 获取对应ViewHolder
            val viewHolder = binding.mRecyclerView.findViewHolderForAdapterPosition(i)
            if (viewHolder != null && isViewVisible(viewHolder.itemView)) {
                val itemKey = item.id.toString()
                // An unseen course id defaults to 0 and so always passes the 2000 ms throttle.
                // Items with the same id share one timestamp.
                val lastExposureTime = exposureTimes[itemKey] ?: 0L

                // 防抖：2秒内不重复上报
                if (currentTime - lastExposureTime < 2000) continue

                // 记录曝光时间
                exposureTimes[itemKey] = currentTime

                // 上报曝光埋点
                EventTracker.runSafely("搜索课程曝光埋点") {
                    // Sends the keyword, the total result count and the adapter position of the
                    // row.
                    EventTracker.reportSearchResultExposure(
                        keyword, totalSize.toString(), i, "课程", "课程",
                        null, item.id.toString(), null, null, null
                    )
                }
                Logger2.log("devx 课程曝光上报: id=${item.id}, position=$i")
            }
        }
        Logger2.log("[SearchCourse] === 曝光检查完成 ===")
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("[SearchCourse] onResume")
        // Re-checks exposure after returning to this fragment, and the 2-second throttle
        // suppresses repeats right after a load.
        postExposureCheck("onResume")
    }
}
