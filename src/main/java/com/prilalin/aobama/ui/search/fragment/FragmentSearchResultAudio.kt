/*
 * Shows the audio and video section of search results for one keyword, loading pages of 10 items
 * from ApiManager.api.searchAudio into a SearchAudioAdapter inside a pull-to-refresh layout, and
 * sends exposure and click tracking events. The keyword comes from the fragment arguments in
 * initData and can be replaced by a "search_result_key" broadcast. That broadcast sets
 * fromBroadcast, so lazyLoad skips its own first load. The refresh and load-more listeners, the
 * receiver and the network callback all read and write the shared page field, and the callback
 * drops any response whose page no longer matches it. Visible rows are scanned for exposure after
 * each non-empty successful load, when scrolling stops, and on resume. exposedIds stops an id from
 * being reported twice until a refresh, a broadcast search or a resume clears it.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentSearchResultsAudioBinding
import com.prilalin.aobama.ui.adapter.SearchAudioAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.ColumnChapterVOSBean
import com.prilalin.library.data.SearchOverClassBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ApiManager
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.setupLinearLayout

/**
 * 搜索页面，全部 - 音频数据展示
 */
class FragmentSearchResultAudio : BaseVMFragment<ColumnViewModel, FragmentSearchResultsAudioBinding>() {
    private lateinit var mAudioAdapter: SearchAudioAdapter
    /**
     * Set to true only by the receiver and never set back to false here, so after one broadcast
     * lazyLoad never starts a load of its own.
     */
    private var fromBroadcast = false
    /**
     * Taken from the latest response and compared with page to decide whether more pages can be
     * loaded.
     */
    private var totalPage = 0
    /**
     * Shown in the title and sent as a string with every exposure event.
     */
    private var totalSize = 0
    private var searchReceiver: BroadcastReceiver? = null
    private var keyword = ""
    /**
     * The 1-based page most recently requested; load-more raises it before the request, and a
     * failure lowers it again.
     */
    private var page = 1

    // 简单的曝光去重（重置时机：每次下拉刷新、重新进入页面）
    private val exposedIds = mutableSetOf<String>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultsAudioBinding {
        return FragmentSearchResultsAudioBinding.inflate(layoutInflater)
    }

    /** 判断视图是否“大部分可见” */
    private fun View.isViewMostlyVisible(): Boolean {
        // getGlobalVisibleRect returns false when no part of the view is on screen, so such rows
        // are rejected before any area is computed.
        val rect = Rect()
        val visible = getGlobalVisibleRect(rect)
        if (!visible) return false
        val totalArea = width * height
        val visibleArea = rect.width() * rect.height()
        // For a 300x200 row, a visible part of 300x160 gives 0.8 and counts as seen, while 300x150
        // gives 0.75 and does not.
        return visibleArea.toDouble() / totalArea >= 0.8 // 80% 以上可见 才算曝光
    }

    /** 扫描当前可见item并上报埋点 */
    private fun reportVisibleItemsExposure() {
        val lm = binding.mRecyclerView.layoutManager as? LinearLayoutManager ?: return
        // The first and last visible positions include rows that are only partly on screen, and
        // the 80% check below filters those out.
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()

        for (position in first..last) {
            val item = mAudioAdapter.getItem(position) ?: continue
            val itemId = "${item.id}"

            // 找到当前位置的 ViewHolder，确认它真的在屏幕上且大部分可见
            val holder = binding.mRecyclerView.findViewHolderForAdapterPosition(position) ?: continue
            if (!holder.itemView.isViewMostlyVisible()) continue

            // 去重：同一个id只上报一次
            if (exposedIds.add(itemId)) { // 返回true表示之前没加过，这次加成功
                // 上报
                EventTracker.runSafely("搜索音视频曝光埋点") {
                    // The event carries the keyword and totalSize as they are at scan time, and
                    // the 0-based adapter position.
                    EventTracker.reportSearchResultExposure(
                        keyword, "$totalSize",
                        position,      // 列表里第几个
                        "音视频",       // 这里是音频
                        "音视频", null, null, null, "${item.fileId}", null
                    )
                }
                // 调试日志
                Logger2.log("dev 音视频曝光上报: id=$itemId, position=$position")
            }
        }
    }

    /** 加载音频数据 */
    private fun loadAudioPage(curPage: Int) {
        // Pages hold 10 items. The callback ignores a response whose curPage no longer matches
        // the field page when it arrives.
        ApiManager.api.searchAudio(curPage, 10, keyword).enqueue(object : RetrofitCallback<SearchOverClassBean?> {
            override fun onSuccessful(bean: SearchOverClassBean?) {
                if (curPage != page) return
                // Both finish calls run because the callback does not know whether a refresh or a
                // load-more started the request.
                binding.mSmartRefresh.finishRefresh()
                binding.mSmartRefresh.finishLoadMore()
                // A null body resets the totals to 0 and shows the empty state on any page, but
                // only page 1 also clears the list.
                if (bean == null) {
                    if (page == 1) {
                        mAudioAdapter.submitList(emptyList())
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


                // Page 1 replaces the list and passes the keyword to the adapter, while later
                // pages append to the existing rows.
                if (page == 1) {
                    mAudioAdapter.setKeyword(keyword)
                    mAudioAdapter.submitList(bean.list)
                } else {
                    mAudioAdapter.addAll(bean.list)
                }

                // With totalPage = 3, page 3 shows the no-more-data footer, while page 2 calls
                // setNoMoreData(false), which turns load-more back on after a refresh that follows
                // an earlier no-more state.
                if (totalPage <= page) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.mSmartRefresh.setNoMoreData(false)
                }

                // Checks the whole adapter list, not only this page, so a later empty page still
                // shows content when earlier rows exist.
                if (mAudioAdapter.items.isNullOrEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                } else {
                    binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                    // 刷新或加载后，新列表显示出来 -> 上报一遍可见项曝光
                    postExposureReport()
                }
            }

            override fun onFailure(st: String) {
                if (curPage != page) return
                binding.mSmartRefresh.finishRefresh()
                binding.mSmartRefresh.finishLoadMore()
                // Rolls back so the next load-more asks for the same page again: if page 3 fails,
                // page goes back to 2 and the next pull requests page 3.
                if (page > 1) {
                    page -= 1
                } else {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                }
                ToastUtils.show("搜索全部 音频数据出错")
            }
        })
    }

    /** 延迟 300ms 后再扫描曝光 */
    private fun postExposureReport() {
        // The delay gives the RecyclerView time to lay out the rows just submitted before the scan
        // looks for their view holders.
        binding.mRecyclerView.postDelayed({
            reportVisibleItemsExposure()
        }, 300)
    }

    override fun initData() {
        // If the argument is missing, the keyword is empty.
        keyword = requireArguments().getString("keyword","")
        binding.tvTitle.text = "音视频"
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新：重置分页和曝光集合
                page = 1
                exposedIds.clear()
                loadAudioPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载更多
                page += 1
                loadAudioPage( page)
            }
        })
        binding.mRecyclerView.setupLinearLayout(1)
        mAudioAdapter = SearchAudioAdapter()
        binding.mRecyclerView.adapter = mAudioAdapter
        mAudioAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ColumnChapterVOSBean
            item?.let {
                JumpUtils.goChapterPlayPage(requireContext(),item.id.toString())

                EventTracker.runSafely("搜索音视频点击埋点") {
                    EventTracker.reportSearchResultClick(
                        position,         // 第几个
                        "音视频",            // 跟曝光一致
                        "音视频", null, null, null, "${item.id}", null
                    )
                }
            }
        }

        // 监听滚动，滚动停下来时再扫一遍曝光
        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scanning only when idle avoids reporting rows that pass by during a drag or
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItemsExposure()
                }
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // 只有没有收到广播时，才自己主动加载
        if (!fromBroadcast) {
            binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            loadAudioPage(page)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each broadcast starts a fresh first-page search: it replaces the keyword, resets the
        // page and clears the exposure set.
        searchReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "search_result_key"){
                    // If the extra is missing, the Kotlin toString() on null sets the keyword to
                    // the text "null".
                    keyword = intent?.getStringExtra("keyword").toString()
                    Logger2.d("通知搜索4 --> $keyword")
                    fromBroadcast = true
                    page = 1
                    exposedIds.clear()
                    loadAudioPage(page)
                }
            }
        }
        // From TIRAMISU an export flag can be passed at registration; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from outside the app away from this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver is registered on the host activity here and removed from the activity
            // in onDestroy, so the two calls form a pair.
            activity?.registerReceiver(
                searchReceiver,
                IntentFilter("search_result_key"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                searchReceiver,
                IntentFilter("search_result_key")
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        searchReceiver?.let {
            Logger2.d("注销广播4")
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // 回到页面时，清空去重并重新扫一遍曝光
        exposedIds.clear()
        postExposureReport()
    }

    companion object {
        /**
         * The keyword stored here is the one initData reads under the same "keyword" key.
         */
        fun newInstance(keyword: String): FragmentSearchResultAudio {
            val fragment = FragmentSearchResultAudio()
            val args = Bundle()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }
}
