/*
 * Shows a trainee's points summary, progress toward the next level and point records grouped by
 * month. initView checks the trainee id from the "bundle" extra, wires up pull-to-refresh and the
 * records list, and registers the scoreRecords observer before the first request. Each emission
 * from that observer redraws the whole screen: total score, current-level badge, next-level
 * condition tags, progress bar and month list, and then it switches between the empty and content
 * states. The level-change link opens the level-change screen for the same id through JumpUtils.
 */
package com.prilalin.aobama.ui.user.childbadge

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPointsRecordBinding
import com.prilalin.aobama.ui.adapter.ChildBadgeScoreRecordAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ChildBadgeViewModel
import com.prilalin.library.widget.MultiplyStateView
import com.google.android.flexbox.FlexboxLayout
import unnamed.DensityUtils
import unnamed.ToastUtils
import unnamed.setupLinearLayout
import unnamed.singleClick

/**
 * 积分记录页。
 */
class PointsRecordActivity : BaseVMActivity<ChildBadgeViewModel, ActivityPointsRecordBinding>() {

    companion object

    private var traineeId: Int? = null
    private val scoreRecordAdapter = ChildBadgeScoreRecordAdapter()

    override fun inflateBinding() = ActivityPointsRecordBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // An absent key yields -1, and takeIf turns any value of 0 or below into null, which leads
        // to the toast-and-finish path further down.
        traineeId = intent.getBundleExtra("bundle")?.getInt("traineeId", -1)?.takeIf { it > 0 }
        initToolBar(binding.includeToolBar, centerTitle = "积分记录", backgroundColor = R.color.color_FFFFFF)
        binding.includeToolBar.tvBarCenter.setTextColor(
            ContextCompat.getColor(this, R.color.color_333333)
        )
        binding.includeToolBar.tvBarCenter.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, 18f
        )
        binding.includeToolBar.tvBarCenter.setTypeface(
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        )
        binding.includeToolBar.imaBack.setImageResource(R.drawable.child_badge_back_dark_figma)

        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)

        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener {
            mViewModel.loadScoreRecords(traineeId)
        }

        binding.recyclerRecords.apply {
            setupLinearLayout(1)
            adapter = scoreRecordAdapter
        }
        binding.tvLevelChange.singleClick {
            // Does nothing while traineeId is null, so no screen opens without an id.
            traineeId?.let { JumpUtils.goLevelChange(this@PointsRecordActivity, it) }
        }

        mViewModel.scoreRecords.observe(this) {
            binding.mSmartRefresh.finishRefresh()
            // A null payload shows 0 rather than leaving the previous total in place.
            binding.tvTotalScore.text = (it?.totalScore ?: 0).toString()
            binding.tvNextLevel.setImageResource(getLevelBadgeRes(it?.currentLv))
            updateNextCondition(it?.nextLvCondition)
            updateProgress(it?.totalScore, it?.nextLvScoreLimit)
            // Months whose records are null or empty are dropped, so a payload with a positive
            // total but no filled month still shows EMPTY_STATE.
            val list = it?.monthRecords.orEmpty().filter { month -> !month.records.isNullOrEmpty() }
            scoreRecordAdapter.submitList(list)
            binding.mMultiStateView.setViewState(
                if (list.isEmpty()) MultiplyStateView.EMPTY_STATE else MultiplyStateView.CONTENT_STATE
            )
        }

        if (traineeId == null) {
            ToastUtils.show("缺少学员ID")
            finish()
            return
        }
        mViewModel.loadScoreRecords(traineeId)
    }

    /**
     * Splits on single spaces, trims each piece and drops blank ones, so "A  B " gives two tags, A
     * and B. A null or blank condition hides the container.
     */
    private fun updateNextCondition(condition: String?) {
        val normalized = condition.orEmpty()
            .split(" ")
            .map { text -> text.trim() }
            .filter { text -> text.isNotEmpty() }
        binding.layoutNextCondition.isVisible = normalized.isNotEmpty()
        // Cleared before adding, so each refresh replaces the tags instead of appending
        // duplicates.
        binding.layoutNextCondition.removeAllViews()
        normalized.forEach { segment ->
            val tagView = TextView(this).apply {
                text = segment
                setTextColor(ContextCompat.getColor(this@PointsRecordActivity, R.color.color_FFFFFF))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                background = ContextCompat.getDrawable(this@PointsRecordActivity, R.drawable.shape_child_badge_points_condition_tag)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                setPadding(DensityUtils.dpToPx(8), DensityUtils.dpToPx(3), DensityUtils.dpToPx(8), DensityUtils.dpToPx(3))
                // Flexbox params carry end and bottom margins, which leave gaps between tags when
                // they wrap onto new lines.
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = DensityUtils.dpToPx(6)
                    bottomMargin = DensityUtils.dpToPx(6)
                }
            }
            binding.layoutNextCondition.addView(tagView)
        }
    }

    /**
     * Null is treated as level 0, and any value above 10 or below 0 falls to the level 10 badge.
     */
    private fun getLevelBadgeRes(level: Int?): Int = when (level ?: 0) {
        0 -> R.drawable.child_badge_level_0_figma
        1 -> R.drawable.child_badge_level_1_figma
        2 -> R.drawable.child_badge_level_2_figma
        3 -> R.drawable.child_badge_level_3_figma
        4 -> R.drawable.child_badge_level_4_figma
        5 -> R.drawable.child_badge_level_5_figma
        6 -> R.drawable.child_badge_level_6_figma
        7 -> R.drawable.child_badge_level_7_figma
        8 -> R.drawable.child_badge_level_8_figma
        9 -> R.drawable.child_badge_level_9_figma
        10 -> R.drawable.child_badge_level_10_figma
        else -> R.drawable.child_badge_level_10_figma
    }

    private fun updateProgress(totalScore: Int?, nextScore: Int?) {
        val current = totalScore ?: 0
        val target = nextScore ?: 0
        // Percentage of the way to the next level, clamped to 0..100
        val value = when {
            // Worked cases: 30 of 120 gives 3000/120 = 25, a missing or zero target gives 0, and
            // 150 of 120 gives 100. A negative total such as -10 of 120 computes -8, and the clamp
            // raises it to 0.
            target <= 0 -> 0
            current >= target -> 100
            else -> (current * 100f / target).toInt()
        }.coerceIn(0, 100)
        binding.viewScoreProgress.setProgress(value)
    }
}
