/*
 * Lets the user pick course entries from one group to postpone, then runs a two-step
 * draft-then-submit flow. The group id comes from the intent's "bundle" extra and is used to load
 * the selectable list. Tapping an item's select icon toggles its mActivated flag, and the confirm
 * button is enabled while any item is activated. Confirming sends a draft, and the draft reply's
 * type decides whether the user sees a plain reminder or a penalty dialog before the final
 * submitPostponement call. The final result's type picks a success dialog whose action opens the
 * reschedule page.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPostponementBinding
import com.prilalin.aobama.ui.adapter.PostponementAdapter
import com.prilalin.aobama.ui.dialog.DeferredDefaultDialog
import com.prilalin.aobama.ui.dialog.PostponeReminderDialog
import com.prilalin.aobama.ui.dialog.SuccessfulExtensionDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.PostponementInBean
import com.prilalin.library.data.TraineeCombBeanSelects
import unnamed.ToastUtils
import unnamed.dp
import unnamed.gone
import unnamed.loadBlurImage
import unnamed.onClick
import unnamed.setupLinearLayout
import unnamed.show

class PostponementActivity : BaseVMActivity<ColumnViewModel, ActivityPostponementBinding>() {
    /**
     * Stays null when the intent has no "bundle" extra or the bundle has no "groupId".
     */
    private var groupId: String? = null
    private lateinit var mAdapter: PostponementAdapter

    override fun inflateBinding(): ActivityPostponementBinding {
        return ActivityPostponementBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int = 100.dp

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = binding.includeToolBar
        initToolBar(toolbar, "延期", backgroundColor = R.color.translucent)
        intent.getBundleExtra("bundle")?.let {
            groupId = it.getString("groupId")
        }
        val mRecyclerView = binding.mRecyclerView
        // Starts inactive because nothing is activated yet, and the confirm handler ignores taps
        // while inactive.
        binding.mButTSure.isActivated = false
        mRecyclerView.setupLinearLayout(1)
        mAdapter = PostponementAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.addOnItemChildClickListener(R.id.imageSelect) { adapter, _, position ->
            val item = adapter.getItem(position) as TraineeCombBeanSelects? ?: return@addOnItemChildClickListener
            // Only items whose select flag is true can be toggled; the button state is still
            // recomputed for other taps.
            if (item.select) {
                item.mActivated = !item.mActivated
                // Writing the item back through set makes the adapter redraw that row with its new
                // state.
                adapter.set(position, item)
            }

            // 任意一项被选中时确认按钮才高亮
            val list = (adapter.items ?: mutableListOf()).toMutableList()
            var mActivated = false
            for (selects in list) {
                if (selects.mActivated) {
                    mActivated = true
                    break
                }
            }
            binding.mButTSure.isActivated = mActivated
        }

        mViewModel.fetchScheduleChangeTrainee(groupId)
        //监听返回
        mViewModel.scheduleChangeTrainee.observe(this) { data ->
            if (data.tip.isNullOrEmpty()) {
                binding.tvTip.gone() //如果tip是空白的就隐藏这个
            } else {
                binding.tvTip.show()
                binding.tvTip.text = data.tip
            }
            binding.imageHeader.loadBlurImage(data.picPath, 8f)
            binding.tvTitle.text = data.title
            // Replacing the list takes the activation state from the server data, so earlier local
            // toggles are not kept.
            mAdapter.submitList(data.selects)
        }

        //只有高亮才可以点击
        binding.mButTSure.onClick {
            if (binding.mButTSure.isActivated) {
                // Collects the courseTraineeId of each activated item, in list order, for the
                // draft request.
                val list = arrayListOf<Int>()
                for (selects in mAdapter.items ?: mutableListOf()) {
                    if (selects.mActivated) {
                        list.add(selects.courseTraineeId)
                    }
                }
                // 先去草稿
                mViewModel.submitPostponementDraft(PostponementInBean(groupId.toString(), list))
            }
        }

        mViewModel.postponementSubmit.observe(this){ data->
            when(data.type){
                0->{//正常延期
                    //弹延期提醒
                    PostponeReminderDialog.show(this, "延期提醒", "您已确认上课，且课程会场已进入准备阶段，点击延期后，将系统将自动将你的服务移到暂不选期，需要您手动修改排期。请确认是否延期？", "同意将排期修改至暂不选期") {
                        //点击同意后，调用接口并传入
                        val list = arrayListOf<Int>()
                        // The ids are gathered again when the user agrees, so they reflect the
                        // adapter's state at that moment, not at the confirm tap.
                        for (selects in mAdapter.items ?: mutableListOf()) {
                            if (selects.mActivated) {
                                list.add(selects.courseTraineeId)
                            }
                        }
                        mViewModel.submitPostponement(PostponementInBean(groupId.toString(), list))
                    }
                }

                1->{//要支付违约金 弹框
                    // The penalty dialog shows totalBreakFund and the affected items, and the
                    // reminder opens only after the user accepts it.
                    DeferredDefaultDialog.show(this, data.totalBreakFund, data.items){
                        //弹延期提醒
                        PostponeReminderDialog.show(this, "暂不选期提醒", "点击延期后，系统将自动将你的服务移到暂不选期，需要您支付违约金后才能选择新的排期。", "同意支付违约金并将排期修改至暂不选期") {
                            //点击同意后，调用接口并传入
                            val list = arrayListOf<Int>()
                            for (selects in mAdapter.items ?: mutableListOf()) {
                                if (selects.mActivated) {
                                    list.add(selects.courseTraineeId)
                                }
                            }
                            mViewModel.submitPostponement(PostponementInBean(groupId.toString(), list))
                        }
                    }
                }

            }
        }

        mViewModel.postponementResult.observe(this){ data->
            when(data.type){
                0->{//正常提交数据到暂不选期
                    SuccessfulExtensionDialog.showDialog(this@PostponementActivity,"已将您的的服务修改至暂不选期","去修改排期",){
                        // Only the first returned item's courseTraineeId is passed on, as the
                        // groupId argument. If the list is empty or null, a toast is shown and the
                        // screen stays open.
                        if (!data.items.isNullOrEmpty() && data.items.size > 0){
                            JumpUtils.goClassPageRescheduled(this@PostponementActivity, groupId = data.items[0].courseTraineeId)
                            finish()
                        }else{
                            ToastUtils.show("入参出错！")
                        }
                    }
                }

                1->{//已产生违约金
                    // Same action as type 0, but the dialog also gets the penalty total and the
                    // item list to display.
                    SuccessfulExtensionDialog.showDialog(this@PostponementActivity,"已将您的的服务修改至暂不选期，并且本次延期已产生违约金。","去支付违约金与修改排期",data.totalBreakFund,data.items){
                        if (!data.items.isNullOrEmpty() && data.items.size > 0){
                            JumpUtils.goClassPageRescheduled(this@PostponementActivity, groupId = data.items[0].courseTraineeId)
                            finish()
                        }else{
                            ToastUtils.show("入参出错！")
                        }
                    }
                }
            }
        }
    }
}
