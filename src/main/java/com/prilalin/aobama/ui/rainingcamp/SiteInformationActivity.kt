/*
 * Lets the user pick one pickup or drop-off site from a list the view model loads for a schedule
 * id and a type. The site already in use, given by siteId, is marked as chosen when the data
 * arrives. Tapping a different row marks only that row. It then returns the row under "site_info"
 * with result code 77110 and finishes. Tapping the row that is already chosen shows a toast and
 * keeps the screen open.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySiteInformationBinding
import com.prilalin.aobama.ui.adapter.SiteInformationAdapter
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class SiteInformationActivity : BaseVMActivity<ColumnViewModel, ActivitySiteInformationBinding>() {
    /**
     * Both stay -1 when no "bundle" extra is given, and are sent as is to the fetch below.
     */
    private var scheduleId = -1
    private var type = -1
    private var siteId: Int? = null
    private lateinit var mAdapter: SiteInformationAdapter

    override fun inflateBinding() = ActivitySiteInformationBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar,
            "站点信息",
            backgroundColor = R.color.translucent
        )
        intent.getBundleExtra("bundle")?.let {
            scheduleId = it.getInt("scheduleId", -1)
            type = it.getInt("type", -1)
            // Bundle.getInt without a default gives 0 for a missing key, so siteId is null only
            // when the whole bundle is missing.
            siteId = it.getInt("siteId")
            when (type) {
                0 -> {
                    binding.includeToolBar.tvBarCenter.text = "选择接站站点"
                }
                1 -> {
                    binding.includeToolBar.tvBarCenter.text = "选择送站站点"
                }
                else -> {
                    binding.includeToolBar.tvBarCenter.text = "选择站点"
                }
            }
        }
        // Loading shows until the observer below switches to the empty or the content state.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        binding.mRecyclerView.setupLinearLayout(1)
        val spacesItemDecoration = SpacesItemDecoration(12)
        binding.mRecyclerView.addItemDecoration(spacesItemDecoration)
        mAdapter = SiteInformationAdapter()
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                if (!it.isChoose) {
                    //这里需要遍历改变状态
                    for ((i, o) in adapter.items.withIndex()) {
                        o.isChoose = false
                        adapter.set(i, o)
                    }
                    it.isChoose = true
                    adapter.set(position, it)
                    val intent = Intent()
                    val bundle = Bundle()
                    //这里将站点相关的信息传过去
                    bundle.putSerializable("site_info", it)
                    intent.putExtras(bundle)
                    // The caller must check for this same result code to read "site_info".
                    setResult(77110, intent)
                    finish()
                } else {
                    ToastUtils.showToast("当前选择已是${it.name}")
                }
            }
        }
        mViewModel.fetchPickupConfig(scheduleId, type)
        mViewModel.getPickupConfig().observe(this) {
            for (value in it.list) {
                // With siteId 5 and rows with ids 3 and 5, only the row with id 5 is marked. A
                // null siteId matches no row.
                value.isChoose = siteId == value.id
            }
            mAdapter.submitList(it.list)
            // The adapter's items are checked after submit, so an empty list from the server shows
            // the empty state.
            if (mAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
    }
}
