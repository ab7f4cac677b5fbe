/*
 * Shows the user's watch faces in a three-column grid where each can be opened, removed or made
 * current. Data moves through a chain of LiveData observers. onResume and a successful delete call
 * loadDialId, and the dialId observer then loads the dials for those ids. The dialList observer
 * fills the adapter and asks for the current dial, and the currentDialId observer marks that dial
 * as selected.
 */
package com.prilalin.sports.watch.ui.dial.fragmeng

import android.os.Bundle
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.WatchDialItemBean
import com.prilalin.sports.watch.databinding.FragmentMtWatchFaceBinding
import com.prilalin.sports.watch.ui.adapter.DialMarketAdapter
import com.prilalin.sports.watch.ui.dialog.DialOperationDialog
import com.prilalin.sports.watch.util.SpacesItemDecorationPictureSelect
import unnamed.RecyclerLayoutUtils
import unnamed.WatchNavigator
import unnamed.ToastUtils

class MyWatchFaceFragment : BaseFragment<WatchViewModel, FragmentMtWatchFaceBinding>() {

    private var dialAdapter: DialMarketAdapter? = null

    companion object {
        fun newInstance() = MyWatchFaceFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mRecyclerView.run {
            RecyclerLayoutUtils.grid(this, 3)
            addItemDecoration(SpacesItemDecorationPictureSelect(12, 3))
            dialAdapter = DialMarketAdapter()
            adapter = dialAdapter
        }
        dialAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as WatchDialItemBean?)?.let {
                WatchNavigator.openDialDetails(requireContext(), it.id)
            }
        }
        // In the dialog, choice 0 removes the dial and 1 switches to it, or shows a toast if it is
        // already current; other values do nothing. Returning true consumes the long press.
        dialAdapter?.setOnItemLongClickListener { adapter, view, position ->
            (adapter.getItem(position) as WatchDialItemBean?)?.let { item ->
                DialOperationDialog.show(requireContext(), item) {
                    when (it) {
                        0 -> mViewModel.removeDial(item.id)
                        1 -> {
                            if (!item.isSelect) {
                                mViewModel.switchDial(item.id)
                            } else {
                                ToastUtils.show("已是当前表盘")
                            }
                        }
                    }
                }
            }
            true
        }
        mViewModel.dialList.observe(this) {
            // A null or empty list is ignored, so the grid keeps its old items and loadCurrentDial
            // is not called.
            if (it != null && !it.list.isNullOrEmpty()) {
                dialAdapter?.submitList(it.list)
                mViewModel.loadCurrentDial()
            }
        }
        mViewModel.currentDialId.observe(this) { onDefaultDialId ->

            onDefaultDialId?.let {
                // Every item's isSelect is rewritten and set back through the adapter so its cell
                // redraws; for ids 5, 7, 9 with current id 7, the flags become false, true, false.
                dialAdapter?.items?.forEachIndexed { index, watchDialItemBean ->
                    dialAdapter?.let {
                        if (watchDialItemBean.id == onDefaultDialId) {
                            watchDialItemBean.isSelect = true
                            it.set(index, watchDialItemBean)
                        } else {
                            watchDialItemBean.isSelect = false
                            it.set(index, watchDialItemBean)
                        }
                    }
                }
            }
        }
        mViewModel.dialOpResult.observe(this) {
            //删除表盘
            if (it == 200) {
                mViewModel.loadDialId()
            }
        }
        mViewModel.dialId.observe(this) {
            //我的表盘
            it?.let { dialId -> mViewModel.loadDialListByIds(dialId.dialids.joinToString(",")) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings the grid up to date when the fragment comes back into
        // view.
        mViewModel.loadDialId()
    }
}
