/*
 * Shows dial categories in a single-column list. The view model's category LiveData fills the
 * adapter, and lazyLoadData starts the load. Tapping an item's rlLookMoor child opens the
 * all-dials screen for that category.
 */
package com.prilalin.sports.watch.ui.dial.fragmeng

import android.os.Bundle
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.DialCategoryBean
import com.prilalin.sports.watch.databinding.FragmentDialMarketBinding
import com.prilalin.sports.watch.ui.adapter.DialClassificationAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import unnamed.WatchNavigator
import unnamed.RecyclerLayoutUtils

/**
 * @desc  表盘市场
 */
class DialMarketFragment : BaseFragment<WatchViewModel, FragmentDialMarketBinding>() {

    private var classificationAdapter: DialClassificationAdapter? = null

    companion object {
        fun newInstance() = DialMarketFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mRecyclerView.run {
            RecyclerLayoutUtils.linear(this, 1)
            addItemDecoration(SpacesItemDecoration(12, false))
            classificationAdapter = DialClassificationAdapter()
            adapter = classificationAdapter
        }
        // The observer follows the fragment's lifecycle; a null bean passes a null list to
        // submitList.
        mViewModel.dialCategoryList.observe(this) {
            classificationAdapter?.submitList(it?.list)
        }
        // This is registered only after initView has created the adapter. A missing item opens
        // nothing; otherwise the category's name and id are passed on.
        classificationAdapter?.addOnItemChildClickListener(R.id.rlLookMoor) { adapter, view, position ->
            (adapter.getItem(position) as DialCategoryBean?)?.let {
                WatchNavigator.openAllDials(requireContext(), it.categoryName, it.id)
            }
        }
    }

    override fun lazyLoadData() {
        // This only starts the load; results arrive through the dialCategoryList observer set up
        // in initView.
        mViewModel.loadDialCategories()
    }
}
