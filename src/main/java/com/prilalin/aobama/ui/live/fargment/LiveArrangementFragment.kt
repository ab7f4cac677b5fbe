/*
 * Shows the live schedule of one collection as a paged list and routes a tapped entry by its type
 * and status. Pages come from LiveViewModel.loadLiveDetailList, and the liveDetailLiveList
 * observer replaces or appends items, sets the trailing load state and reports the total count to
 * the parent fragment. A tap on an unlocked video entry stores liveCollectionId and liveId before
 * it calls loadPlayBack, because the playBack observer reuses those fields to call enterLive or
 * open the playback list. The enterLive answer arrives at the enterLiveResult observer, which
 * opens a web view.
 */
package com.prilalin.aobama.ui.live.fargment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentLiveArrangementBinding
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.adapter.LiveArrangementAdapter
import com.prilalin.aobama.ui.dialog.ShareLiveRoomDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout
import unnamed.toast

// 直播安排
class LiveArrangementFragment : BaseVMFragment<LiveViewModel, FragmentLiveArrangementBinding>() {

    private lateinit var mtAdapter: LiveArrangementAdapter
    private var collectionId = 0
    /**
     * Page count from the latest list response, compared with page to decide whether the trailing
     * loader may fetch more.
     */
    private var totalPage = 0
    /**
     * One-based page last requested. The load-more listener raises it before each fetch, so any
     * value above 1 means the response is appended.
     */
    private var page = 1
    /**
     * Set from the last tapped video entry, because the playBack observer receives only the list
     * and needs these ids to open the right playback.
     */
    private var liveCollectionId = 0
    private var liveId = ""

    companion object {
        /**
         * Passes the collection id through the arguments bundle so it survives fragment
         * recreation. initData reads it back under the same key.
         */
        fun newInstance(collectionId: Int): LiveArrangementFragment {
            val frag = LiveArrangementFragment()
            val data = Bundle()
            data.putInt("collectionId", collectionId)
            frag.arguments = data
            return frag
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveArrangementBinding {
        return FragmentLiveArrangementBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Falls back to -1 when there are no arguments or no key, and that value is still sent to
        // the view model.
        collectionId = arguments?.getInt("collectionId", -1) ?: -1
        mtAdapter = LiveArrangementAdapter()
        val helper = QuickAdapterHelper.Builder(mtAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Incremented before the request. onFailRetry does not increment, so a failed
                    // page is fetched again with the same number.
                    page++
                    viewModel.loadLiveDetailList(collectionId, page)
                }

                override fun onFailRetry() {
                    viewModel.loadLiveDetailList(collectionId, page)
                }
            }).build()

        mtAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val data = baseQuickAdapter.getItem(i)
            // Disables the tapped row for two seconds so repeated taps cannot fire duplicate
            // requests or dialogs.
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 2000)
            // Only entries with userUnlockStatus 1 go on, and a null item counts as locked.
            if (data == null || data.userUnlockStatus != 1) {
                "未解锁".toast()
                return@setOnItemClickListener
            }

            when (data.type) {
                //视频
                1 -> {
                    if (!LocalStorageManager.isLoggedIn()) {
                        JumpUtils.goLogin(requireContext())
                        return@setOnItemClickListener
                    }

                    // Statuses 1 and 3 take the same route, and any other status does nothing.
                    when (data.status) {
                        //直播中
                        1 -> {
                            liveCollectionId = data.liveCollectionId
                            liveId = data.id.toString()
                            viewModel.loadPlayBack(data.liveCollectionId, data.id.toString())
                        }

                        //回放
                        3 -> {
                            liveCollectionId = data.liveCollectionId
                            liveId = data.id.toString()
                            viewModel.loadPlayBack(data.liveCollectionId, data.id.toString())
                        }
                    }
                }
                //二维码直播间
                2 -> {
                    if (!LocalStorageManager.isLoggedIn()) {
                        JumpUtils.goLogin(requireContext())
                        return@setOnItemClickListener
                    }
                    if (data.liveCode.isNullOrEmpty()) {
                        "二维码地址为空".toast()
                    } else {
                        ShareLiveRoomDialog.show(requireContext(), data.liveCode)
                    }
                }
                //腾讯云直播
                3 -> {
                    // Unlike types 1 and 2, this branch checks login only when the status is not
                    // 1.
                    when (data.status) {
                        //如果直播中的则 不走接口进入直播间
                        1 -> {
                            TencentManager.toWatchLive(
                                requireContext(), data.liveChannelId, data.id.toString(),
                                data.liveCollectionId.toString(), data.isSalesGoods, data.shareCode
                            )
                        }

                        //直播预告 需要判断是否登录
                        else -> {
                            if (!LocalStorageManager.isLoggedIn()) {
                                JumpUtils.goLogin(requireContext())
                                return@setOnItemClickListener
                            }
                            JumpUtils.goLiveDetailsPlan(requireContext(), data.id, 0, false)
                        }
                    }
                }
            }
        }

        viewModel.playBack.observe(this@LiveArrangementFragment) {
            if (!it.list.isNullOrEmpty()) {
                // A single playback is entered directly, and its address is returned through
                // enterLiveResult. Several playbacks open the list screen instead.
                if (it.list.size == 1) {
                    viewModel.enterLive(liveCollectionId, liveId, it.list[0].playBackAddress)
                } else {
                    JumpUtils.goPlaybackList(requireContext(), liveCollectionId, liveId)
                }
            } else {
                "无回播数据".toast()
            }
        }

        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(orientation = RecyclerView.VERTICAL)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(0))
        mRecyclerView.adapter = helper.adapter

        viewModel.enterLiveResult.observe(this@LiveArrangementFragment) {
            // A null result or an empty address shows a toast instead of opening the web view.
            if (it == null || it.liveAddress.isNullOrEmpty()) {
                "无观看地址".toast()
            } else {
                JumpUtils.goWebView(requireContext(), it.liveAddress, "直播间")
            }
        }

        // The first request goes out before the observer is attached. LiveData still delivers a
        // value set earlier once the observer becomes active.
        viewModel.loadLiveDetailList(collectionId, page)
        viewModel.liveDetailLiveList.observe(this@LiveArrangementFragment) {
            totalPage = it.totalPage
            // Only a positive total is sent to the parent, under live_arrangement_result with key
            // live_size, so an empty collection reports nothing.
            if (it.totalSize > 0) {
                val liveData = Bundle().apply {
                    putInt("live_size", it.totalSize)
                }
                parentFragmentManager.setFragmentResult("live_arrangement_result", liveData)
            }

            // Page 1 replaces the items and later pages append. For example, page 2 of 3 adds its
            // rows and leaves the trailing loader open.
            if (page > 1) {
                mtAdapter.addAll(it.list)
            } else {
                mtAdapter.submitList(it.list)
            }

            // NotLoading(true) marks the end, so page 3 of 3 stops further onLoad calls. A
            // totalPage of 0 also ends loading at page 1.
            if (totalPage <= page) {
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
            // Checks the adapter's whole list rather than the response, so an empty later page
            // keeps the content state.
            if (mtAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }
}
