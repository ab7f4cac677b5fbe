/*
 * Shows a full-screen popup for picking members, whose title texts and visible info lines depend
 * on mode. onCreate reads mode once and passes the same value to SelectFoodViewAdapter, so mode
 * must be set before the popup is created. The summary row comes from SelectFoodViewAdapter and
 * the member rows from SelectClassMemberAdapter. QuickAdapterHelper joins the two into one adapter
 * for the RecyclerView, and the summary row is placed before the members only when the member list
 * received items.
 */
package com.prilalin.aobama.ui.dialog.classSelectionPeriod

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogAdapterSelectClassMemberBinding
import com.prilalin.aobama.databinding.DialogSelectClassMemberViewBinding
import com.prilalin.aobama.databinding.HearderNoSelectParticipantsBeingViewBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.setOnDebounceClickListener
import unnamed.setViewHeight
import unnamed.setViewMargin
import unnamed.setupLinearLayout
import unnamed.show

/**
 * 选择课程人员或选择参课人员
 */
@SuppressLint("ViewConstructor")
class SelectClassMemberDialog protected constructor(
    context: Context
) : FullScreenPopupView(context) {
    companion object;
    
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_class_member_view
    }
    
    /**
     * Only onCreate reads this value, so changing it after creation leaves the shown views as they
     * are.
     */
    var mode = 0

    override fun onCreate() {
        super.onCreate()
        val dataBinding = DialogSelectClassMemberViewBinding.bind(popupImplView)
        // This uses the same half-screen bottom padding and status-bar-height top bar as the other
        // popups in this package.
        dataBinding.root.setPadding(0,0, 0, ScreenUtils.screenHeight(context) / 2)
        // 需要修改top高度
        dataBinding.barRelativeLayout.setViewHeight(ScreenUtils.getStatusBarHeight(windowDecorView))
        
        dataBinding.imaBack.setOnDebounceClickListener { dismiss() }
        
        dataBinding.tvBarCenter.text = "做孩子的双语阅读规划师"
        
        // 100 hides the fee and personnel lines and 200 fills and shows them. Any other value
        // matches neither branch, so those views keep what the layout defines.
        when (mode) {
            100 -> {
                dataBinding.tvMemberTitle.text = "选择上课学员"
                dataBinding.tvStagingInformation.text = "报名分期 08-01 浙江温州 做孩子的"
                dataBinding.tvAdmissionFeeStandard.hide()
                dataBinding.tvPersonnelInformation.hide()
            }
            200 -> {
                dataBinding.tvMemberTitle.text = "选择参课人员"
                dataBinding.tvPersonnelInformation.text = "上课学员 陈小禾 小月亮"
                dataBinding.tvAdmissionFeeStandard.text = "收费标准：会务费¥500/人"
                dataBinding.tvAdmissionFeeStandard.show()
                dataBinding.tvPersonnelInformation.show()
            }
        }
        
        dataBinding.mRecyclerView.setupLinearLayout(1)
        dataBinding.mRecyclerView.addItemDecoration(SpacesItemDecoration(15))
        
        val selectClassMemberAdapter = SelectClassMemberAdapter()
        
        // The summary row gets the same mode, so its labels match the dialog's variant. Tapping
        // its selection icon flips that icon's activated state, which lives only on the view and
        // not in any adapter data.
        val selectedParticipantsAdapter =  SelectFoodViewAdapter(mode).apply {
            addOnItemChildClickListener(R.id.imaPersonnelSelected) { _, view, _ -> view.isActivated = !view.isActivated }
        }
        
        // The helper wraps the member adapter in one combined adapter. The RecyclerView is given
        // that combined adapter, so rows added through the helper later also appear in the list.
        val bindingAdapterResult =
            QuickAdapterHelper.Builder(selectClassMemberAdapter).build()
        dataBinding.mRecyclerView.adapter = bindingAdapterResult.adapter
        // The range 0..8 is inclusive, so the list gets nine members.
        selectClassMemberAdapter.submitList(ArrayList<String>().apply { for (i in 0..8) { add("$i")}})
        // With an empty submission this check fails and the list shows no summary row.
        if (selectClassMemberAdapter.items.isNotEmpty()) {
            bindingAdapterResult.addBeforeAdapter(selectedParticipantsAdapter)
        }
    }
    
    /**
     * 人员列表，偶数位置显示遮罩层
     */
    class SelectClassMemberAdapter : BaseQuickAdapter<String, SelectClassMemberAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(parent)

        override fun onBindViewHolder(vh: VH, position: Int, item: String?) {
            // Even positions show the mask and odd ones hide it, so of nine items positions 0, 2,
            // 4, 6 and 8 are masked. Both branches set visibility because recycled holders would
            // otherwise keep an earlier row's state.
            when(position % 2){
                0->{
                    vh.binding.vieweMaskLayer.show()
                }
                else->{
                    vh.binding.vieweMaskLayer.hide()
                }
            }
        }

        class VH(parent: ViewGroup,
                 val binding: DialogAdapterSelectClassMemberBinding =DialogAdapterSelectClassMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
    
    /**
     * 顶部摘要信息
     */
    class SelectFoodViewAdapter(val type: Int) : BaseSingleItemAdapter<Any, SelectFoodViewAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(parent)

        override fun onBindViewHolder(vh: VH, item: Any?) {
            vh.binding.mRelativeContent.setViewMargin(10)
            
            val dataBinding = vh.binding
            
            dataBinding.tvParentsNumber.text = "1"
            
            when(type) {
                100 -> {
                    dataBinding.tvLeftTitle.text = "暂不选择学员"
                    dataBinding.tvRightTitle.text = "（可先占位 后续补添上课学员）"
                    dataBinding.tvMemberNumber.text = "学员数量"
                }
                200 -> {
                    dataBinding.tvLeftTitle.text = "暂不选择参课人员"
                    dataBinding.tvRightTitle.text = "（可先占位 后续补添参课人员）"
                    dataBinding.tvMemberNumber.text = "家长数量"
                }
            }

            // The count text was just set to "1", so the counter starts at 1 on every bind, and it
            // also falls back to 1 if the text does not parse. Both click listeners below capture
            // this local, so they share one counter; a rebind replaces the listeners and resets
            // the counter.
            var uiNumber = dataBinding.tvParentsNumber.text.toString().toIntOrNull() ?: 1

            dataBinding.tvParentsNumberReduction.setOnClickListener {
                // The count never goes below 1: from 3 a tap makes 2, and from 1 a tap does
                // nothing.
                if (uiNumber > 1) {
                    uiNumber--
                    dataBinding.tvParentsNumber.text = uiNumber.toString()
                }
            }
            
            dataBinding.tvParentsNumberAdd.setOnClickListener {
                // Each tap raises the shared counter by one and shows the new value.
                uiNumber++
                dataBinding.tvParentsNumber.text = uiNumber.toString()
            }
            
        }
        
        /**
         * This holder inflates the summary row layout against the parent without attaching it, the
         * same way the member rows do.
         */
        class VH(parent: ViewGroup,
                 val binding: HearderNoSelectParticipantsBeingViewBinding = HearderNoSelectParticipantsBeingViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
