/*
 * Shows a vertical list of hot articles and opens a chapter's play page when a row is tapped.
 * initData creates the adapter and observes viewModel.hotArticle, and lazyLoad starts the fetch
 * through fetchHotArticles. Each emitted value replaces the whole list with its list field.
 */
package com.prilalin.aobama.ui.goods.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentEagleSupportSelectionsBinding
import com.prilalin.aobama.ui.adapter.EagleSupportAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.HotArticleItemBean
import unnamed.setupLinearLayout

/**
 * 强推精选
 */
class EagleSupportSelectionsFragment :
    BaseVMFragment<ColumnViewModel, FragmentEagleSupportSelectionsBinding>() {
    /**
     * Created inside initData and kept nullable, so every use goes through a safe call.
     */
    private var supportAdapter: EagleSupportAdapter? = null

    companion object {
        fun newInstance() =
            EagleSupportSelectionsFragment()
    }

    override fun initData() {
        binding.mRecyclerView.run {
            setupLinearLayout(RecyclerView.VERTICAL)
            supportAdapter = EagleSupportAdapter()
            adapter = supportAdapter
            supportAdapter?.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // The observer is tied to the fragment's own lifecycle, not to viewLifecycleOwner.
        // it?.list is null when either the value or its list is null.
        viewModel.hotArticle.observe(this){
            supportAdapter?.submitList(it?.list)
        }
    }

    /**
     * 加载数据
     */
    override fun lazyLoad() {
        viewModel.fetchHotArticles()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the tapped row by its adapter position and passes that row's chapterId,
        // converted to a String, as the chapter to play.
        val item = adapter.getItem(position) as HotArticleItemBean?
        JumpUtils.goChapterPlayPage(requireContext(),item?.chapterId.toString())
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEagleSupportSelectionsBinding {
        return FragmentEagleSupportSelectionsBinding.inflate(layoutInflater)
    }
}
