/*
 * Shows the chapter directory for the play page, set up from the chapterId, source and columnId
 * arguments. When source is 1, a flat list is filled from the chapterCatalogue LiveData and the
 * current chapter is marked as playing. For any other source, a tree list is filled from
 * newColumnSet, and the catalogue is still fetched. Catalogues that load and chosen chapters with
 * a non-null id are passed to the host activity if it implements ChapterSelectListener. A null or
 * empty list switches the multi-state view to its empty state.
 */
package com.prilalin.aobama.ui.column.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentPlaypageDirectoryBinding
import com.prilalin.aobama.ui.adapter.ChapterDirectoryAdapter
import com.prilalin.aobama.ui.adapter.ChapterTreeDirectoryAdapter
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ColumnChapterCatalogueBean
import com.prilalin.library.data.ColumnChapterVOSBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.setupLinearLayout

class PlayPageDirectoryFragment :
    BaseVMFragment<ColumnViewModel, FragmentPlaypageDirectoryBinding>() {
    companion object {
        /**
         * The values go into the arguments Bundle under the same keys that initData reads back
         * with defaults, so they survive when the fragment is re-created.
         */
        fun newInstance(chapterId: String, source: Int, columnId: String): PlayPageDirectoryFragment {
            val fragment = PlayPageDirectoryFragment()
            val bundle = Bundle()
            bundle.putString("chapterId", chapterId)
            bundle.putInt("source", source)
            bundle.putString("columnId", columnId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The host activity implements this; onAttach picks it up by casting the activity.
     */
    interface ChapterSelectListener {
        fun onChapterSelected(item: ColumnChapterVOSBean)
        fun onCatalogueLoaded(catalogue: ColumnChapterCatalogueBean?)
    }

    private var callback: ChapterSelectListener? = null

    private var chapterId: String = ""
    private var source: Int = 0
    private var columnId: String = ""

    private var chapterAdapter: ChapterDirectoryAdapter? = null
    private var chapterTreeAdapter: ChapterTreeDirectoryAdapter? = null

    override fun initData() {
        val bundle = requireArguments()
        chapterId = bundle.getString("chapterId", "")
        source = bundle.getInt("source", 0)
        columnId = bundle.getString("columnId", "")

        binding.mReviewRecyclerView.apply {
            setupLinearLayout(orientation = RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(0))
            itemAnimator = null
        }

        // A source of 1 selects the flat adapter with a click listener. Any other value, 0
        // included, selects the tree adapter, which passes chosen items through its own lambda.
        if (source == 1) {
            chapterAdapter = ChapterDirectoryAdapter()
            binding.mReviewRecyclerView.adapter = chapterAdapter
            chapterAdapter?.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        } else {
            chapterTreeAdapter = ChapterTreeDirectoryAdapter { item ->
                if (item.id != null) {
                    callback?.onChapterSelected(item)
                }
            }
            // The tree adapter gets the current chapter id before any column sets arrive from
            // newColumnSet.
            chapterTreeAdapter!!.setCurrentChapterId(chapterId)
            binding.mReviewRecyclerView.adapter = chapterTreeAdapter
        }

        if (source == 1) {
            viewModel.fetchChapterCatalogue(chapterId, source)
        } else {
            // With an empty columnId, the column-set fetch is skipped and the tree list gets no
            // data from this fragment.
            if (columnId.isNotEmpty()) {
                viewModel.fetchNewColumnSet(null, columnId)
            }
            // The catalogue is fetched for tree sources too, but there its result only reaches
            // onCatalogueLoaded, never the list.
            viewModel.fetchChapterCatalogue(chapterId, source)
        }

        viewModel.chapterCatalogue.observe(viewLifecycleOwner) { value ->
            val data = value as? ColumnChapterCatalogueBean
            if (data != null) {
                callback?.onCatalogueLoaded(data)
            }
            // Ids are compared as strings, so an id of 42 matches chapterId "42". Every other item
            // gets isPlaying set to false.
            if (source == 1) {
                // Mark the chapter that is currently playing
                data?.list?.forEach { item ->
                    item.isPlaying = item.id?.toString() == chapterId
                }
                chapterAdapter?.submitList(data?.list)
                // A null or empty item list shows the empty state, and anything else shows the
                // content.
                setEmptyState(chapterAdapter?.items.isNullOrEmpty())
            }
        }

        viewModel.newColumnSet.observe(viewLifecycleOwner) { data ->
            if (source != 1) {
                // Only tree sources take these column sets; the flat list ignores them.
                chapterTreeAdapter?.updateColumnSets(data?.list, true)
                setEmptyState(chapterTreeAdapter?.items.isNullOrEmpty())
            }
        }
    }

    /**
     * Only the flat adapter sends clicks here, and items with a null id are not reported.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<ColumnChapterVOSBean, *>, view: View, position: Int) {
        val data = adapter.getItem(position)
        if (data != null && data.id != null) {
            callback?.onChapterSelected(data)
        }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
        } else {
            binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast yields null when the activity does not implement the listener, which silences
        // both callbacks.
        callback = activity as? ChapterSelectListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the callback keeps adapter clicks or late observers from reaching a detached
        // activity.
        callback = null
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlaypageDirectoryBinding {
        // Inflates with the fragment's own layoutInflater and no parent container.
        return FragmentPlaypageDirectoryBinding.inflate(layoutInflater)
    }
}
