/*
 * Shows a short list of hot audio chapters on the search page, and opens a chapter's play page
 * when its row is tapped. initView builds the adapter and click handler, sets up the RecyclerView,
 * then calls loadHotAudio. loadHotAudio enqueues getHotChapters(5) with an AudioListCallback. The
 * callback turns every outcome into a non-null list, which the lambda submits before switching the
 * state view between empty and content.
 */
package com.prilalin.aobama.ui.search.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentHotAudioFrequencyBinding
import com.prilalin.aobama.ui.adapter.SearchPopularContentAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.DailyRecommendsBean
import com.prilalin.library.data.DailyRecommendsListBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ApiManager
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class HotAudioFrequencyFragment : BaseVMFragment<ColumnViewModel, FragmentHotAudioFrequencyBinding>() {

    /**
     * 将新实例
     */
    companion object {
        fun newInstance(): HotAudioFrequencyFragment {
            return HotAudioFrequencyFragment()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHotAudioFrequencyBinding = FragmentHotAudioFrequencyBinding.inflate(layoutInflater)


    override fun initView() {
        val adapterEntity =
            SearchPopularContentAdapter.PopularAudioVideoAdapter()
        // The row's item is looked up by position; if getItem returns null, the handler ends
        // without navigating.
        adapterEntity.setOnItemClickListener { _, _, index ->
            run {
                val item = adapterEntity.getItem(index) ?: return@setOnItemClickListener
                JumpUtils.goChapterPlayPage(requireContext(), item.chapterId)
            }
        }

        binding.mRecyclerView.apply {
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(0))
            adapter = adapterEntity
        }
        // The state is chosen from adapter.items after submitList, so an empty or failed response
        // shows EMPTY_STATE.
        loadHotAudio { listData ->
            adapterEntity.submitList(listData)
            if (adapterEntity.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
    }

    /**
     * The request runs asynchronously, and wm is called once per request from whichever
     * AudioListCallback method handles the outcome.
     */
    fun loadHotAudio(wm: (ArrayList<DailyRecommendsBean>) -> Unit) {
        val typeVM = ApiManager.api.getHotChapters(5)
        typeVM.enqueue(AudioListCallback(wm))
    }

    class AudioListCallback(private val callback: (ArrayList<DailyRecommendsBean>) -> Unit) :
        RetrofitCallback<DailyRecommendsListBean> {
        override fun onSuccessful(t: DailyRecommendsListBean?) = handleResult(t)

        /**
         * An empty list is delivered before the toast so the caller can still move the state view
         * to empty.
         */
        override fun onFailure(st: String) {
            callback.invoke(arrayListOf())
            ToastUtils.show("搜索 - 热门音频数据出错")
        }

        /**
         * A null bean, a null list and an empty list all become a new empty list, so the callback
         * is never passed null.
         */
        private fun handleResult(bean: DailyRecommendsListBean?) {
            val list: ArrayList<DailyRecommendsBean>? = bean?.list
            if (!list.isNullOrEmpty()) {
                callback(list)
            } else {
                callback(arrayListOf())
            }
        }
    }
}
