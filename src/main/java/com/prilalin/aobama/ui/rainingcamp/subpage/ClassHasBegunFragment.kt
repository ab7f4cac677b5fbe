/*
 * Shows a refreshable list of trainee group items for the type passed into newInstance, and turns
 * taps on each row and its buttons into navigation or a group dialog. The list is reloaded through
 * the view model on every resume, on pull-to-refresh and from the adapter's callback. It arrives
 * back through the LiveData observed in initData, which then picks the empty or content state. The
 * group button shows a loading launcher first and then requests the QR code, and the dialog opens
 * once the view model posts it to the second observer. The adapter is kept in a field so the
 * listeners, observers and onPause share the same instance.
 */
package com.prilalin.aobama.ui.rainingcamp.subpage

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.LayoutClassHasBegunBinding
import com.prilalin.aobama.ui.adapter.ClassHasBegunAdapter
import com.prilalin.aobama.ui.dialog.ClassGroupDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseTraineeGroupItemBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ClassGroupDialogLauncher
import unnamed.setupLinearLayout

class ClassHasBegunFragment :
    BaseVMFragment<ColumnViewModel, LayoutClassHasBegunBinding>() {
    companion object {
        /**
         * The type is stored in the arguments under the key "type", so it is kept when the
         * fragment is recreated, and initData reads it back from there.
         */
        fun newInstance(type: Int): ClassHasBegunFragment {
            return ClassHasBegunFragment().apply {
                val args = Bundle()
                args.putInt("type", type)
                arguments = args
            }
        }
    }

    /**
     * Holds -1 until initData reads the argument, and stays -1 if the fragment was built without
     * newInstance.
     */
    private var type = -1
    private var adapter: ClassHasBegunAdapter? = null
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutClassHasBegunBinding {
        return LayoutClassHasBegunBinding.inflate(layoutInflater)
    }

    override fun initData() {
        type = requireArguments().getInt("type", -1)
        // Starts in the loading state, and only the list observer below moves it to empty or
        // content.
        binding.mMultiStateView.viewState = MultiplyStateView.LOADING_STATE
        binding.mSmartRefresh.apply {
            // Load-more is turned off, so the only gesture on this layout is pull-to-refresh.
            setEnableLoadMore(false)
            setOnRefreshListener {
                onRefresh(it)
            }
        }
        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            // The lambda handed to the adapter runs the same fetch as a refresh, with this
            // fragment's type.
            adapter = ClassHasBegunAdapter {
                viewModel.fetchTraineeGroups(requireContext(), binding.mSmartRefresh, null, type)
            }.also {
                // Inside apply, adapter names the RecyclerView's property, so the qualified name
                // is needed to store the instance in the fragment's field.
                this@ClassHasBegunFragment.adapter = it
            }
        }
        // Each child id maps to one handler below, and every handler reads the item at the tapped
        // position and does nothing if it is null.
        adapter?.apply {
            addOnItemChildClickListener(R.id.tvGoSure) { adapter, view, position ->
                onGoSureClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.tvGaiQi) { adapter, view, position ->
                onGaiQiClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.tvPostpone) { adapter, view, position ->
                onPostponeClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.tvZengJiaJiaZhang) { adapter, view, position ->
                onZengJiaJiaZhangClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.tvXueYuanTong) { adapter, view, position ->
                onXueYuanTongClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.tvBuyFood) { adapter, view, position ->
                onBuyFoodClick(adapter, view, position)
            }
            addOnItemChildClickListener(R.id.tvGroupoid) { adapter, view, position ->
                onGroupoidClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        viewModel.getReviewArticleList().observe(this) {
            adapter?.submitList(it.list)
            // The state is judged from the adapter's items after submitList, so an empty response
            // shows the empty view.
            if (adapter?.items?.isEmpty() == true) {
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
        viewModel.getGroupInfoQrcode().observe(this) {
            ClassGroupDialog.show(requireContext(), it!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on each resume reloads the list when the user comes back from a screen opened
        // by one of the handlers below.
        viewModel.fetchTraineeGroups(requireContext(), binding.mSmartRefresh, null, type)
    }

    override fun onPause() {
        super.onPause()
        // The adapter's timers are cancelled while the fragment is not visible, and the next
        // onResume fetches the list again.
        adapter?.cancelTimers()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.fetchTraineeGroups(requireContext(), binding.mSmartRefresh, null, type)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The cast accepts a null item, and the elvis return then skips the jump.
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goCourseServiceDetails(requireContext(), item.id)
    }

    private fun onGoSureClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goClassConfirmation(requireContext(), item.id)
    }

    private fun onGaiQiClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goIndividualServiceDetails(requireContext(), item.id)
    }

    private fun onPostponeClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goPostponement(requireContext(), item.id)
    }

    private fun onZengJiaJiaZhangClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goAdditionalAccompanyingParents(requireContext(), item.id)
    }

    private fun onXueYuanTongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goTrafficInformation(requireContext(), item.id)
    }

    private fun onBuyFoodClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        JumpUtils.goBuyMeal(requireContext(), item.id)
    }

    private fun onGroupoidClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as CourseTraineeGroupItemBean? ?: return
        // The loading launcher is shown before the request, and the QR code result reaches the
        // getGroupInfoQrcode observer in initData, which opens ClassGroupDialog.
        ClassGroupDialogLauncher.showLoading(requireContext())
        viewModel.fetchGroupInfoQrcode(item.id)
    }
}
