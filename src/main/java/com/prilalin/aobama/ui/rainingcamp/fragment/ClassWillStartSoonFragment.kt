/*
 * Lists the upcoming sessions of one course and reloads them through ColumnViewModel each time the
 * fragment resumes. When a date is picked in the adapter, a selectable one goes through a
 * feature-access check for the course. If access is granted, SKU info is fetched and the order
 * confirmation opens; otherwise the select-date result page opens. A date that is not selectable
 * only shows a toast. Results arrive through columnStatusFlag, which fills the adapter and
 * switches the state view.
 */
package com.prilalin.aobama.ui.rainingcamp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentClassWillStartSoonBinding
import com.prilalin.aobama.ui.adapter.ClassWillStartAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.widget.MultiplyStateView
import unnamed.OnDateSelectionListener
import unnamed.SelectionUtils
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class ClassWillStartSoonFragment :
    BaseVMFragment<ColumnViewModel, FragmentClassWillStartSoonBinding>() {

    companion object {
        /**
         * Both ids are stored under keys that initView reads back with -1 as the default.
         */
        fun newInstance(courseId: Int, type: Int) = ClassWillStartSoonFragment().apply {
            arguments = Bundle().apply {
                putInt("courseId", courseId)
                putInt("type", type)
            }
        }
    }

    /**
     * Read from the arguments in initView; it drives the access check, the SKU fetch and every
     * list query.
     */
    private var courseId = -1
    /**
     * Used only to build the adapter.
     */
    private var type = -1

    private lateinit var mAdapter: ClassWillStartAdapter
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentClassWillStartSoonBinding {
        return FragmentClassWillStartSoonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        requireArguments().run {
            courseId = getInt("courseId", -1)
            type = getInt("type", -1)
        }
        binding.run {
            mRecyclerView.run {
                setupLinearLayout(LinearLayout.VERTICAL)
                adapter = ClassWillStartAdapter(type).apply {
                    this@ClassWillStartSoonFragment.mAdapter = this
                }
                // This runs after mAdapter is assigned by the statement above, which the lateinit
                // field needs.
                this@ClassWillStartSoonFragment.mAdapter.setOnDateSelectionListener(object : OnDateSelectionListener {
                    override fun onDateSelected(status: Int, scheduleId: Int, classId: Int) {
                        // SelectionUtils decides from the status; a date that is not selectable
                        // gets the "已满" toast and no request is made.
                        if(SelectionUtils.isSelectable(status)){
                            // The callback's boolean picks the branch: true buys through the SKU
                            // flow, false opens the select-date result page.
                            viewModel.checkFeatureAccess(courseId) {
                                if (it) {
                                    // The schedule and class ids come from the picked date; the
                                    // SKU list it returns goes to order confirmation with channel
                                    // "OFFLINE_COURSE".
                                    viewModel.fetchSkuInfo(courseId, scheduleId, classId) { data ->
                                        JumpUtils.goGoodsConfirmationOrder(requireContext(), data.courseSkuInfos, channel = "OFFLINE_COURSE")
                                    }
                                } else {
                                    JumpUtils.goSelectDataResult(requireContext(), courseId,scheduleId,classId)
                                }
                            }
                        } else {
                            ToastUtils.showToast("已满")
                        }
                    }
                })
            }
            viewModel.apply {
                columnStatusFlag.observe(this@ClassWillStartSoonFragment) {
                    // The list may be null here; when the adapter ends up with no items, the empty
                    // state is shown.
                    mAdapter.submitList(it?.list)
                    if (mAdapter.items.isEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only courseId is given; the first and third query values are null, and the query runs on
        // every resume.
        viewModel.fetchColumnsByQuery(null, courseId, null)
    }
}
