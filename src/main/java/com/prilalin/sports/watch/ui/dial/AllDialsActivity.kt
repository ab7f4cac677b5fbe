/*
 * Shows the dials of one category as a three-column grid and opens the details screen for a tapped
 * dial. The category id and title come from the "bundle" intent extra. They set the toolbar text
 * and start mViewModel.loadDialListByType, and the dialListByType observer then passes the
 * returned list to DialMarketAdapter.
 */
package com.prilalin.sports.watch.ui.dial

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchDialItemBean
import com.prilalin.sports.watch.databinding.ActivityAllDialBinding
import com.prilalin.sports.watch.ui.adapter.DialMarketAdapter
import com.prilalin.sports.watch.util.SpacesItemDecorationPictureSelect
import unnamed.RecyclerViewUtils
import unnamed.WatchNavigator

class AllDialsActivity : BaseVMActivity<WatchViewModel, ActivityAllDialBinding>() {

    private var dialAdapter: DialMarketAdapter? = null
    private var categoryId = 0
    private var title: String = ""

    override fun initView(bundle: Bundle?) {
        val toolbar = binding.includeToolBar
        initToolBar(toolbar, "表盘管理")

        // Without the "bundle" extra no list is requested, so the grid stays empty and the toolbar
        // keeps the title set by initToolBar.
        val extra = intent.getBundleExtra("bundle")
        if (extra != null) {
            categoryId = extra.getInt("categoryId", 0)
            title = extra.getString("title", "")
            binding.includeToolBar.tvBarCenter.text = title

            mViewModel.loadDialListByType(categoryId)
        }

        val recyclerView = binding.mRecyclerView
        RecyclerViewUtils.setGridLayout(recyclerView, 3)
        recyclerView.addItemDecoration(SpacesItemDecorationPictureSelect(12, 3))
        dialAdapter = DialMarketAdapter()
        recyclerView.adapter = dialAdapter

        dialAdapter?.setOnItemClickListener { adapter, view, position ->
            val dial = adapter.getItem(position) as WatchDialItemBean?
            if (dial != null) {
                WatchNavigator.openDialDetails(this, dial.id)
            }
        }

        mViewModel.dialListByType.observe(this) {
            // A null result, or one whose list is null, reaches the adapter as a null list.
            dialAdapter?.submitList(it?.list)
        }
    }
}
