/*
 * Lists students with a badge for their level, a shortened name, a score line and a progress bar
 * toward the next level. Taps on the score-record label are forwarded to onScoreRecordClick. Every
 * bind sets each shown field from the item alone, so recycled rows carry nothing over.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutChildBadgeStudentItemBinding
import com.prilalin.library.data.ChildHonorChildBean

class ChildBadgeStudentAdapter(
    private val onScoreRecordClick: (ChildHonorChildBean) -> Unit = {},
) : BaseQuickAdapter<ChildHonorChildBean, ChildBadgeStudentAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: LayoutChildBadgeStudentItemBinding = LayoutChildBadgeStudentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    var selectedLevel: Int? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ChildHonorChildBean?) {
        val student = item ?: return
        holder.binding.apply {
            val name = student.traineeName.orEmpty()
            // Names longer than five characters keep their first five plus an ellipsis, e.g. a
            // seven-character name shows five characters and "…".
            tvName.text = if (name.length > 5) name.take(5) + "…" else name
            ivLevel.setImageResource(getBadgeDrawable(student.currentLv))
            tvScore.text = "积分 ${student.totalScore ?: 0} / ${student.nextLvScoreLimit ?: 0}"
            val score = student.totalScore ?: 0
            val nextLimit = student.nextLvScoreLimit ?: 0
            // A missing or non-positive limit gives 0, and reaching the limit gives 100. Otherwise
            // the percentage is truncated, e.g. 45 of 120 gives 4500/120 = 37.5, which becomes 37.
            // coerceIn then clamps values such as those from negative scores.
            val progress = if (nextLimit <= 0) 0 else if (score >= nextLimit) 100 else ((score * 100f) / nextLimit).toInt()
            viewScoreProgress.setProgress(progress.coerceIn(0, 100))

            // 使用区分性别的默认头像
            ivAvatar.setImageResource(if (student.sex == 0) R.drawable.image_girl_student_head else R.drawable.image_man_student_head)

            // Alpha is reset to full on each bind so a reused row never keeps another opacity.
            root.alpha = 1f

            tvScoreRecord.setOnClickListener {
                onScoreRecordClick(student)
            }
        }
    }

    // A null level counts as 0, and any level outside 0 to 10 shows the level 10 badge.
    private fun getBadgeDrawable(level: Int?): Int = when (level ?: 0) {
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
}
