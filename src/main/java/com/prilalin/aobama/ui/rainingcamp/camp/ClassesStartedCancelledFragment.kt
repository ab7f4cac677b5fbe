/*
 * Shows a pull-to-refresh list of training-camp entries for the type given in the fragment's
 * arguments. The list is fetched through ColumnViewModel each time the fragment resumes and each
 * time the user pulls to refresh. Results come back through courseCommentStatus, where they
 * replace the adapter's list and switch the state view between empty and content. A tap on a row,
 * or on one of several buttons inside it, opens a different screen through JumpUtils, using ids
 * from the tapped item.
 */
package com.prilalin.aobama.ui.rainingcamp.camp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentClasseslassesStartedCancelledBinding
import com.prilalin.aobama.ui.adapter.ClassesStartedCancelledAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseTrainingCampItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.WeChatManager
import unnamed.setupLinearLayout

/**
 * 已经开课或者失效的专栏
 */

class ClassesStartedCancelledFragment :
    BaseVMFragment<ColumnViewModel, FragmentClasseslassesStartedCancelledBinding>() {

    companion object {
        /**
         * Stores type under the "type" key that initView reads back; a fragment created without
         * these arguments ends up with type -1.
         */
        fun newInstance(type: Int) = ClassesStartedCancelledFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    /**
     * Starts at -1 and is set from the arguments in initView; the same value goes to the adapter
     * and to every fetch.
     */
    private var type = -1

    /**
     * Set inside the adapter setup in initView; the observer further down reads it, so the
     * observer has to be registered after that assignment.
     */
    private lateinit var mAdapter: ClassesStartedCancelledAdapter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentClasseslassesStartedCancelledBinding {
        return FragmentClasseslassesStartedCancelledBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = requireArguments().getInt("type", -1)
        binding.run {
            // The loading state stays until the first observed result replaces it with the empty
            // or content state.
            mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
            mSmartRefresh.run {
                // Only pull-to-refresh is enabled; each fetch reloads the whole list.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // The refresh layout is handed to the view model together with the type.
                    viewModel.fetchTrainingCamps(requireContext(), binding.mSmartRefresh, type)
                }
            }

            mRecyclerView.run {
                setupLinearLayout(LinearLayout.VERTICAL)
                addItemDecoration(SpacesItemDecoration(12))
                // The first apply stores the new adapter in mAdapter so the observer can reach it;
                // the second apply attaches the click listeners.
                adapter = ClassesStartedCancelledAdapter(type).apply {
                    this@ClassesStartedCancelledFragment.mAdapter = this
                }.apply {
                    setOnItemClickListener { adapter, view, position ->
                        val item =
                            adapter.getItem(position) as CourseTrainingCampItemBean? ?: return@setOnItemClickListener
                        JumpUtils.goTrainingCampServiceDetails(requireContext(), item.courseTraineeId)
                    }
                    addOnItemChildClickListener(R.id.tvButChose) { adapter, view, position ->
                        val item =
                            adapter.getItem(position) as CourseTrainingCampItemBean? ?: return@addOnItemChildClickListener
                        JumpUtils.goStudentSelection(
                            requireContext(),
                            4,
                            2,
                            item.courseId,
                            item.scheduleId,
                            item.courseTraineeId,
                            item.courseServiceId,
                            ifLiveRoom = true
                        )
                    }
                    addOnItemChildClickListener(R.id.tvChooseData) { adapter, view, position ->
                        val item =
                            adapter.getItem(position) as CourseTrainingCampItemBean? ?: return@addOnItemChildClickListener
                        // The title depends on scheduleId: 0 gives "选期" and any other value gives
                        // "改期"; groupId is given the item's courseTraineeId.
                        JumpUtils.goClassPageRescheduled(requireContext(), groupId = item.courseTraineeId, title = if(item.scheduleId == 0)"选期"else "改期")
                    }
                    addOnItemChildClickListener(R.id.goEnterTrainingCamp) { adapter, view, position ->
                        WeChatManager.INSTANCE.launchMiniProgram("YOUR_MINI_PROGRAM_ID", "")
                    }
                    addOnItemChildClickListener(R.id.mRelativeBlueUpload) { adapter, view, position ->
                        val item =
                            adapter.getItem(position) as CourseTrainingCampItemBean? ?: return@addOnItemChildClickListener
                        // The upload page opens only while blueHeadBtnShow is true; otherwise the
                        // tap does nothing, and traineeId is passed as a string.
                        if (item.blueHeadBtnShow) {
                            JumpUtils.goUploadPhotoPage(requireContext(), item.traineeId.toString())
                        }
                    }
                }
            }

            // Each emission replaces the whole list, and the state is chosen from the adapter's
            // items after submitting, so an empty result shows the empty state.
            viewModel.courseCommentStatus.observe(this@ClassesStartedCancelledFragment) {
                mAdapter.submitList(it.list)
                if (mAdapter.items.isEmpty()) {
                    binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                } else {
                    binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The list is fetched on every resume, which covers the first display and coming back from
        // any screen opened above.
        viewModel.fetchTrainingCamps(requireContext(), binding.mSmartRefresh, type)
    }
}
