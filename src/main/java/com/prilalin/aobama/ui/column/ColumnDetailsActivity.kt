package com.prilalin.aobama.ui.column

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityColumnDetailsBinding
import com.prilalin.aobama.ui.adapter.ChapterUnitAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import unnamed.ImageLoadUtils
import unnamed.setupLinearLayout

/**
 * Column details: title, lecturer, subscriptions, chapter count and introduction of the column in
 * the "columnId" extra. The catalogue, introduction and reflections tabs scroll to their sections,
 * and pulling down reloads the column. The catalogue lists the column's units and their chapters; a
 * chapter opens the play page. A user without the right to the column gets the permission page.
 */
class ColumnDetailsActivity : BaseVMActivity<ColumnViewModel, ActivityColumnDetailsBinding>() {

    var columnId = ""
    var countDownTimer: CountDownTimer? = null
    val colDetailDataBinding: ActivityColumnDetailsBinding
        get() = binding

    override fun inflateBinding() = ActivityColumnDetailsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        columnId = intent.getBundleExtra("bundle")?.getString("columnId", "") ?: ""
        ImmersionBar.with(this).titleBar(binding.barRelativeLayout).init()
        binding.imaBack.setOnClickListener { finish() }
        listOf(binding.butMu, binding.butJie, binding.butGan).forEachIndexed { index, tab ->
            tab.setOnClickListener { binding.mNestedScroll.post(PositionRunnable(this, index)) }
        }
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener { ColumnRefreshCallback(this).invoke() }
        val catalogue = ChapterUnitAdapter()
        binding.mCatalogueRecyclerView.setupLinearLayout()
        binding.mCatalogueRecyclerView.adapter = catalogue
        mViewModel.columnPlayStatus.observe(this) { data ->
            // 1 not logged in, 2 no permission: the permission page says so and offers login or purchase.
            if (data.authority == 1 || data.authority == 2) {
                JumpUtils.goColumnDetailsPermission(this, columnId)
                finish()
                return@observe
            }
            val info = data.columnInfo
            catalogue.submitList(info.columnSetVOS)
            binding.tvBarCenter.text = info.title
            binding.tvGoodsName.text = info.title
            binding.tvTeacherName.text = info.teacherName
            binding.tvSubscriptionVolume.text = info.subscribeCnt
            binding.tvNumberChapters.text = info.totalChapterCnt.toString()
            binding.tvJieShao.text = info.intro
            ImageLoadUtils.loadImage(binding.imaTeacherIcon, info.teacherHeadImg, false)
        }
        ColumnRefreshCallback(this).invoke()
    }

    /** Marks the tab at [position] (0 catalogue, 1 introduction, 2 reflections) and scrolls to its section. */
    fun onSectionTabSelected(position: Int) {
        val sections = listOf(binding.mRelativeMuLu, binding.mRelativeJieShao, binding.mRelativeGanWu)
        val marks = listOf(binding.bgViewMu, binding.bgViewJie, binding.bgViewGan)
        marks.forEachIndexed { index, mark -> mark.visibility = if (index == position) View.VISIBLE else View.INVISIBLE }
        binding.mNestedScroll.smoothScrollTo(0, sections[position].top)
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
