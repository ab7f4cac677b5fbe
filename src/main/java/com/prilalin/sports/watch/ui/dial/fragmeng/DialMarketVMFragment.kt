/*
 * Shows the watch-face categories in a vertical list and opens the faces of a category when its
 * more-button is tapped. Categories are requested only in lazyLoad, and the observer set up in
 * initView hands each result's list to DialClassificationAdapter, passing null when the result is
 * null.
 */
package com.prilalin.sports.watch.ui.dial.fragmeng

import android.os.Bundle
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentDialMarketBinding
import com.prilalin.sports.watch.ui.adapter.DialClassificationAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.WatchNavigator
import unnamed.linear

/**
 * 表盘分类列表（[WatchViewModel]）。
 *
 * 点击分类 → 经 [WatchNavigator.openAllDials] 跳转到该分类下的表盘列表。
 */
class DialMarketVMFragment : BaseVMFragment<WatchViewModel, FragmentDialMarketBinding>() {
    private var adapter: DialClassificationAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.mRecyclerView.run {
            linear(1)
            addItemDecoration(SpacesItemDecoration(12))
            // The field is assigned before setAdapter so that the observer and the click listener
            // below use the same instance.
            this@DialMarketVMFragment.adapter = DialClassificationAdapter()
            setAdapter(this@DialMarketVMFragment.adapter)
        }

        // 观察 WatchViewModel 中表盘分类数据并提交到列表
        viewModel.dialCategoryList.observe(this) { result ->
            adapter?.submitList(result?.list)
        }

        // Only taps on the rlLookMoor child view navigate, passing that category's name and id.
        adapter?.addOnItemChildClickListener(R.id.rlLookMoor) { _, _, position ->
            val item = adapter?.getItem(position)
            item?.let { item ->
                WatchNavigator.openAllDials(requireContext(), item.categoryName,item.id,)
            }
        }
    }

    override fun lazyLoad() {
        viewModel.loadDialCategories()
    }

    companion object {
        fun newInstance() = DialMarketVMFragment()
    }
}
