/*
 * Shows the playback list for one live collection and lets the user open an entry. It reads
 * liveCollectionId and liveId from the "bundle" extra and requests the list from LiveViewModel
 * when the screen opens and on each pull-to-refresh. The playBack observer fills
 * PlaybackListAdapter and switches the state view. Tapping an item with a playback address calls
 * enterLive, and the enterLiveResult observer opens the returned liveAddress in a web view.
 */
package com.prilalin.aobama.ui.live

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPlaybackListViewBinding
import com.prilalin.aobama.ui.adapter.PlaybackListAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.PlayBackItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class PlaybackListActivity :
    BaseVMActivity<LiveViewModel, ActivityPlaybackListViewBinding>() {

    private lateinit var mAdapter: PlaybackListAdapter

    private var liveCollectionId = 0
    private var liveId = ""

    override fun inflateBinding() = ActivityPlaybackListViewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "回播", backgroundColor = R.color.translucent)
        // Without a bundle, the ids keep their defaults (0 and an empty string). A bundle without
        // the key yields -1 for liveCollectionId instead.
        intent.getBundleExtra("bundle").let {
            if (it != null) {
                liveCollectionId = it.getInt("liveCollectionId", -1)
                liveId = it.getString("liveId", "")
            }
        }

        // Stays LOADING until playBack first emits; the list is asked for on opening and on each pull.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        mViewModel.loadPlayBack(liveCollectionId, liveId)

        // Load-more is off, so each response fills the whole list and pull-to-refresh is the only
        // way to request it again.
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener {
            mViewModel.loadPlayBack(liveCollectionId, liveId)
        }

        mAdapter = PlaybackListAdapter()
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val data = baseQuickAdapter.getItem(i) as PlayBackItemBean? ?: return@setOnItemClickListener
            // enterLive is only called for items with a non-empty playback address.
            if (data.playBackAddress.isNullOrEmpty()) {
                ToastUtils.showToast("回播地址为空")
                return@setOnItemClickListener
            }
            mViewModel.enterLive(liveCollectionId, liveId, data.playBackAddress)
        }

        // This observer is registered once in initView, so each enterLiveResult emission leads to
        // at most one web view jump or toast.
        mViewModel.enterLiveResult.observe(this) {
            if (it == null || it.liveAddress.isNullOrEmpty()) {
                ToastUtils.showToast("无观看地址")
                return@observe
            }

            JumpUtils.goWebView(this, it.liveAddress, "直播间")
        }

        with(binding.mRecyclerView) {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(0))
            adapter = mAdapter
        }

        mViewModel.playBack.observe(this) {
            // The refresh indicator is ended on every emission, whether the request came from
            // opening the screen or from a pull.
            binding.mSmartRefresh.finishRefresh()
            mAdapter.submitList(it.list)
            // The adapter's items are checked after submitList, so the state view matches what the
            // adapter actually holds.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }
}
