/*
 * Shows sports in groups, with an editable group of common sports at the top. Loading runs in a
 * fixed order: loadTop5 fills top5, whose observer keeps the result in commonCategory and only
 * then calls loadTop38. The top38 observer then puts the common group first and submits the whole
 * list. The editing flag is shared by the header buttons, the visibilityResult observer and the
 * top38 observer, and each of them copies it into every group's isEditor.
 */
package com.prilalin.sports.watch.ui.sports.launch

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseTop38ItemBean
import com.prilalin.sports.watch.bean.ExerciseTop5Bean
import com.prilalin.sports.watch.bean.ExerciseTop5ItemBean
import com.prilalin.sports.watch.databinding.ActivityMoreSportsBinding
import com.prilalin.sports.watch.ui.adapter.MoreSportsAdapter
import com.prilalin.sports.watch.ui.adapter.MoreSportsChildAdapter
import unnamed.RecyclerViewUtils
import unnamed.ToastUtils

class MoreSportsActivity : BaseVMActivity<WatchViewModel, ActivityMoreSportsBinding>() {
    private lateinit var mAdapter: MoreSportsAdapter
    /**
     * Flipped by the management, cancel and visibilityResult paths, and copied into each group's
     * isEditor whenever the list is submitted.
     */
    private var editing = false
    private var commonCategory: ExerciseTop5Bean? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "更多运动")
        // 获取常用运动类型数据
        mViewModel.loadTop5()
        val mRecyclerView = binding.mRecyclerView
        RecyclerViewUtils.setLayoutType(mRecyclerView, RecyclerView.VERTICAL)
        mAdapter = MoreSportsAdapter()
        mRecyclerView.adapter = mAdapter
        mAdapter.addOnItemChildClickListener(R.id.tvManagement) { _, _, _ ->
            editing = !editing
            val mutableList = mAdapter.items
            mAdapter.submitList(mutableList?.map { it.copy(isEditor = editing) })
        }
        mAdapter.addOnItemChildClickListener(R.id.tvCancel) { _, _, _ ->
            editing = !editing
            // Cancel drops local edits by reloading the whole chain (top5, then top38). When it
            // runs in editing mode, editing is already false by the time top38 resubmits.
            mViewModel.loadTop5()
        }
        mAdapter.addOnItemChildClickListener(R.id.tvSave) { _, _, _ ->
            val item = mAdapter.getItem(0)
            // Saving needs exactly five common sports. For example, with four of them the toast
            // shows and sortTop5 is not called.
            if (item != null && !item.categories.isNullOrEmpty() && item.categories!!.size == 5) {
                mViewModel.sortTop5(ArrayList(item.categories!!.map { it.id }))
            } else {
                ToastUtils.showToast("常用运动选择5个才能保存")
            }
        }
        // 编辑模式中
        // 常用运动少于5个时，将新的运动项添加至头部内容末尾；否则提示先删除
        mAdapter.setListener(object : MoreSportsAdapter.CategoryListener {
            override fun onCategoryClick(item: ExerciseTop5ItemBean) {
                ToastUtils.showToast(item.cateName)
            }

            override fun onCategoryEdit(
                adapter: MoreSportsChildAdapter,
                item: ExerciseTop5ItemBean
            ) {
                val top38ItemBean = this@MoreSportsActivity.mAdapter.getItem(0)
                if (top38ItemBean != null) {
                    // Moves the item out of its child list and onto the end of the common group.
                    // If five are already there, it stays where it is. The set(0, …) call
                    // refreshes the header row.
                    if (top38ItemBean.categories!!.size < 5) {
                        adapter.remove(item)
                        top38ItemBean.categories?.add(item)
                        this@MoreSportsActivity.mAdapter.set(0, top38ItemBean)
                    } else {
                        ToastUtils.showToast("请先删除几个常用运动，然后再添加")
                    }
                }
            }
        })

        mViewModel.visibilityResult.observe(this) {
            // Any emission flips editing and resubmits copies with the new flag, the same way the
            // management button does.
            editing = !editing
            val mutableList = mAdapter.items
            mAdapter.submitList(mutableList?.map { it.copy(isEditor = editing) })
        }
        // 常用运动数据
        mViewModel.top5.observe(this) {
            commonCategory = it
            mViewModel.loadTop38()
        }
        // 所有运动类型数据
        mViewModel.top38.observe(this) {
            // 将常用和所有运动列表合并，形成列表Item数据
            // 常用数据
            commonCategory?.let { bean ->
                run {
                    val commonItem = ExerciseTop38ItemBean(
                        groupName = "常用运动",
                        isEditor = false,
                        categories = bean.list
                    )
                    // Inserted at index 0 so that getItem(0) in the save and edit handlers reads
                    // the common group. If commonCategory is null, no header row is added.
                    it?.list?.add(0, commonItem)
                }
            }
            // 编辑状态更新
            it?.list?.forEach { bean ->
                bean.isEditor = editing
            }
            mAdapter.submitList(it?.list)
        }
    }
}
