/*
 * Runs five searches for one keyword at once and shows their results together. search bumps a
 * generation counter and sets pending to five. Each callback made by section checks that it still
 * belongs to the current generation; if so, done stores its result and counts pending down, and
 * the non-null sections are shown once the count reaches zero. The pull-to-refresh gesture and a
 * "search_result_key" broadcast with a new keyword both restart this round.
 */
package com.prilalin.aobama.ui.search.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentSearchAllContentBinding
import com.prilalin.aobama.ui.adapter.SearchResultsAllAdapter
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.SearchResultsAllData
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ApiManager
import unnamed.setupLinearLayout

/**
 * 搜索结果-全部: one section each for columns (1), courses (2), goods (3), audio (4) and articles
 * (5), each showing the first three results of its own search.
 */
class SearchResultsAllFragment : BaseVMFragment<ColumnViewModel, FragmentSearchAllContentBinding>() {
    private var keyword = ""
    private val mAdapter = SearchResultsAllAdapter()
    /**
     * Slot type - 1 holds the result for section type, so the list keeps the order columns,
     * courses, goods, audio, articles, whatever order the answers arrive in.
     */
    private val sections = arrayOfNulls<SearchResultsAllData>(5)
    /**
     * The number of answers still awaited in the current round; done shows the list when it falls
     * to 0.
     */
    private var pending = 0
    /**
     * Counts rounds. Each callback keeps the value from when it was made and is dropped once a
     * newer round has begun, so a slow answer for an old keyword can neither overwrite a section
     * nor miscount the new round.
     */
    private var generation = 0
    private var keywordReceiver: BroadcastReceiver? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchAllContentBinding.inflate(inflater, container, false)

    override fun initData() {
        keyword = requireArguments().getString("keyword", "")
        binding.mRecyclerView.setupLinearLayout(1)
        binding.mRecyclerView.adapter = mAdapter
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener { search() }
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        search()
    }

    private fun search() {
        mAdapter.setKeyword(keyword)
        // Example: a refresh while round 3 still has two answers outstanding makes this round 4
        // with pending at 5, and the two late round-3 answers are ignored.
        generation++
        pending = sections.size
        val api = ApiManager.api
        api.getColumnList("1", "3", null, keyword, null, null, null, null, null, 1).enqueue(section(1) { columnData = it })
        api.getOfflineCourseList(1, 3, null, null, null, null, keyword).enqueue(section(2) { courseData = it })
        api.searchGoods(keyword, 1, 3).enqueue(section(3) { goodsData = it })
        api.searchAudio(1, 3, keyword).enqueue(section(4) { audioData = it })
        api.searchChapters(1, 3, keyword).enqueue(section(5) { articleData = it })
    }

    /** A failed search leaves its section out; the list is shown once all five have answered. */
    private fun <T : Any> section(type: Int, fill: SearchResultsAllData.(T) -> Unit) = object : RetrofitCallback<T> {
        // gen is captured when the callback object is created, during the search call that made
        // it.
        val gen = generation

        override fun onSuccessful(bean: T?) {
            // A success with a null body is treated like a failure: its section slot becomes null.
            if (gen == generation) done(type, bean?.let { SearchResultsAllData().apply { this.type = type; fill(it) } })
        }

        override fun onFailure(st: String) {
            if (gen == generation) done(type, null)
        }
    }

    private fun done(type: Int, data: SearchResultsAllData?) {
        sections[type - 1] = data
        // Each result is stored at once, but the list updates only on the last answer of the
        // round. It is skipped if the fragment is no longer added to its activity.
        if (--pending > 0 || !isAdded) return
        binding.mSmartRefresh.finishRefresh()
        mAdapter.submitList(sections.filterNotNull())
        // If every answer failed or came back null, the empty state shows.
        binding.mMultiStateView.viewState =
            if (mAdapter.items.isEmpty()) MultiplyStateView.EMPTY_STATE else MultiplyStateView.CONTENT_STATE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        keywordReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == "search_result_key") {
                    keyword = intent.getStringExtra("keyword").toString()
                    search()
                }
            }
        }
        // The overload with RECEIVER_NOT_EXPORTED exists only from API 33, so older devices use
        // the plain form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(keywordReceiver, IntentFilter("search_result_key"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(keywordReceiver, IntentFilter("search_result_key"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered on the activity in onAttach, so it is unregistered from the
        // activity here. requireActivity assumes the fragment is still attached at this point.
        keywordReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    companion object {
        fun newInstance(keyword: String) = SearchResultsAllFragment().apply {
            arguments = Bundle().apply { putString("keyword", keyword) }
        }
    }
}
