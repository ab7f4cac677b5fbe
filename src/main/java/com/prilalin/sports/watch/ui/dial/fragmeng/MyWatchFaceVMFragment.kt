/*
 * Shows the faces installed on the watch in a three-column grid and marks the one in use. Loading
 * runs as a chain of observers: onResume calls loadDialId, and the dialId result is joined into a
 * comma-separated id string for loadDialListByIds. A non-empty dialList is then submitted and
 * triggers loadCurrentDial, and currentDialId flags the matching item. A successful remove or
 * switch (dialOpResult 200) calls loadDialId again, so the whole chain runs again.
 */
package com.prilalin.sports.watch.ui.dial.fragmeng

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchDialItemBean
import com.prilalin.sports.watch.databinding.FragmentMtWatchFaceBinding
import com.prilalin.sports.watch.ui.adapter.DialMarketAdapter
import com.prilalin.sports.watch.ui.dialog.DialOperationDialog
import com.prilalin.sports.watch.util.SpacesItemDecorationPictureSelect
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.grid

/**
 * 我的表盘列表（[WatchViewModel]）。
 *
 * 数据流：
 *  1. [WatchViewModel.chatSummary] —— 表盘列表，非空时提交到列表并调用 [WatchViewModel.loadCurrentDial]
 *  2. [WatchViewModel.currentDialId] —— 当前表盘 id，逐项比对标记 [WatchDialItemBean.isSelect] 并刷新 [DialMarketAdapter]
 *
 * 点击卡片 → [WatchNavigator.openDialDetails]；长按弹出操作框，可删除（[WatchViewModel.removeDial]）或切换表盘。
 */
class MyWatchFaceVMFragment : BaseVMFragment<WatchViewModel, FragmentMtWatchFaceBinding>() {
    private var adapter: DialMarketAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.mRecyclerView.run {
            grid(3)
            // The span count 3 matches grid(3), so the spacing lines up with the columns.
            addItemDecoration(SpacesItemDecorationPictureSelect(12, 3))
            this@MyWatchFaceVMFragment.adapter = DialMarketAdapter()
            setAdapter(this@MyWatchFaceVMFragment.adapter)
        }

        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            item?.let { WatchNavigator.openDialDetails(requireContext(), it.id) }
        }

        // Returning true consumes the long press, so it is not also handled as a click that opens
        // the details.
        adapter?.setOnItemLongClickListener(object : BaseQuickAdapter.OnItemLongClickListener<WatchDialItemBean> {
            override fun onLongClick(adapter: BaseQuickAdapter<WatchDialItemBean, *>, view: View, position: Int): Boolean {
                val item = adapter.getItem(position)
                item?.let {
                    // The dialog reports 0 for delete and 1 for switch; choosing switch on the
                    // face already marked current only shows a toast.
                    DialOperationDialog.show(requireContext(), item) { state ->
                        when (state) {
                            0 -> viewModel.removeDial(item.id)
                            1 -> if (!item.isSelect) viewModel.switchDial(item.id) else ToastUtils.showToast("已是当前表盘")
                        }
                    }

                }
                return true
            }
        })

        // 观察 WatchViewModel 中表盘列表数据
        viewModel.dialList.observe(this) { result ->
            if (result != null) {
                // A null or empty list is ignored, so the grid keeps its previous items and
                // loadCurrentDial is not called.
                if (!result.list.isNullOrEmpty()) {
                    adapter?.submitList(result.list)
                    viewModel.loadCurrentDial()
                }
            }
        }

        // 观察当前表盘 id，标记列表中的选中项
        viewModel.currentDialId.observe(this) { dialId ->
            if (dialId == null) return@observe
            val currentDialId = dialId
            adapter?.items?.let {
                // Every item is rewritten. For example, ids [5, 8, 9] with current id 8 give
                // isSelect false, true, false.
                for ((i, item) in it.withIndex()) {
                    if (item.id == currentDialId) {
                        item.isSelect = true
                        adapter?.set(i, item)
                    } else {
                        item.isSelect = false
                        adapter?.set(i, item)
                    }
                }
            }
        }

        // 操作结果为 200 时重新加载表盘 id
        viewModel.dialOpResult.observe(this) { state ->
            if (state != null && state==200) {
                viewModel.loadDialId()
            }
        }

        viewModel.dialId.observe(this) { dialId ->
            if (dialId != null) {
                // For example, dialids [3, 7] is sent as "3,7".
                viewModel.loadDialListByIds(dialId.dialids.joinToString(","))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the grid after returning from the details screen.
        viewModel.loadDialId()
    }

    companion object {
        fun newInstance() = MyWatchFaceVMFragment()
    }
}
