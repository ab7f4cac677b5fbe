/*
 * Binds honor badge beans into grid cells, choosing locked or unlocked artwork, heights and
 * margins from each bean's unlock status and the edit mode. onBindViewHolder gets its layout
 * numbers from the companion visualState, then raises the cell height when a claim button is
 * shown. editMode can change through setEditMode, while claimable and the claim callback are fixed
 * at construction. Root visibility, enabled state, heights and the claim listener are set on every
 * bind path because recycled holders keep the previous item's values.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutChildBadgeWallItemBinding
import com.prilalin.library.data.ChildHonorBadgeItemBean
import unnamed.DensityUtils
import unnamed.ImageLoadUtils
import unnamed.ViewVisibility

class ChildBadgeWallAdapter(
    private var editMode: Boolean = false,
    private val claimable: Boolean = false,
    private val onClaimClick: (ChildHonorBadgeItemBean) -> Unit = {},
) : BaseQuickAdapter<ChildHonorBadgeItemBean, ChildBadgeWallAdapter.VH>() {

    // Dp sizes and artwork choices for one cell; only visualState builds it.
    data class BadgeWallVisualState(
        val backgroundUnlocked: Boolean,
        val iconUnlocked: Boolean,
        val contentHeightDp: Int,
        val iconTopDp: Int,
        val titleTopDp: Int,
    )

    class VH(
        parent: ViewGroup,
        val binding: LayoutChildBadgeWallItemBinding = LayoutChildBadgeWallItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    // Only stores the flag and triggers no refresh, so visible cells keep their old look until
    // they are bound again.
    fun setEditMode(value: Boolean) {
        editMode = value
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChildHonorBadgeItemBean?) {
        val bean = item ?: return
        val binding = holder.binding
        // Placeholder cells keep their slot in the grid but stay hidden
        if (editMode && bean.badgeConfigId == Int.MIN_VALUE) {
            binding.root.visibility = View.INVISIBLE
            binding.root.isEnabled = false
            // A placeholder takes the 108 dp height that visualState gives locked cells.
            binding.root.layoutParams = binding.root.layoutParams.apply { height = DensityUtils.dp2px(108) }
            return
        }
        // Undoes the placeholder branch's changes, since this holder may have shown a placeholder
        // before.
        binding.root.visibility = View.VISIBLE
        binding.root.isEnabled = true
        // Status 2 also counts as unlocked in visualState. So a claimable cell with status 2 gets
        // 122 dp content, but the cell is raised to 165 dp to hold the claim button at its 130 dp
        // top margin.
        val showClaim = claimable && !editMode && bean.unlockStatus == 2
        // The date and the claim button never show together.
        val showUnlockDate = claimable && !showClaim && !bean.unlockDate.isNullOrEmpty()
        // A null status becomes 0, which visualState treats as locked.
        val visual = visualState(editMode, bean.unlockStatus ?: 0)
        val backgroundUnlocked = visual.backgroundUnlocked
        val iconUnlocked = visual.iconUnlocked
        val height = if (showClaim) 165 else visual.contentHeightDp
        binding.root.layoutParams = binding.root.layoutParams.apply { this.height = DensityUtils.dp2px(height) }
        binding.layoutContent.layoutParams = binding.layoutContent.layoutParams.apply { this.height = DensityUtils.dp2px(height) }
        binding.tvName.text = bean.name ?: ""
        binding.ivBg.setImageResource(
            if (backgroundUnlocked) R.drawable.child_badge_wall_item_unlocked_bg_figma
            else R.drawable.child_badge_wall_item_locked_bg_figma
        )
        // The background keeps the visual height, so it stays 122 dp while a claim cell grows to
        // 165 dp.
        binding.ivBg.layoutParams = binding.ivBg.layoutParams.apply { this.height = DensityUtils.dp2px(visual.contentHeightDp) }
        binding.ivBadge.layoutParams = (binding.ivBadge.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = DensityUtils.dp2px(visual.iconTopDp) }
        binding.tvName.layoutParams = (binding.tvName.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = DensityUtils.dp2px(visual.titleTopDp) }
        // Falls back to the generic icon when the icon for this state is null; if both are null,
        // an empty string is loaded.
        val iconUrl = if (iconUnlocked) {
            bean.unlockIcon ?: bean.icon
        } else {
            bean.lockIcon ?: bean.icon
        }
        ImageLoadUtils.loadImage(binding.ivBadge, iconUrl.orEmpty(), false)
        if (showUnlockDate) {
            binding.tvDate.visibility = View.VISIBLE
            binding.tvDate.text = bean.unlockDate
        } else {
            // INVISIBLE rather than GONE keeps the date's space in the layout.
            binding.tvDate.visibility = View.INVISIBLE
        }
        if (claimable && !editMode) {
            if (showClaim) {
                binding.tvClaim.layoutParams = (binding.tvClaim.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = DensityUtils.dp2px(130) }
                ViewVisibility.show(binding.tvClaim)
                binding.tvClaim.text = ""
                binding.tvClaim.setBackgroundResource(R.drawable.child_badge_claim_button_figma_small)
                binding.tvClaim.isEnabled = true
                // The listener captures this bean. Other branches clear it, so a recycled cell
                // cannot fire for an old item.
                binding.tvClaim.setOnClickListener { onClaimClick(bean) }
            } else {
                ViewVisibility.hide(binding.tvClaim)
                binding.tvClaim.isEnabled = false
                binding.tvClaim.setOnClickListener(null)
            }
        } else {
            ViewVisibility.hide(binding.tvClaim)
            binding.tvClaim.isEnabled = false
            binding.tvClaim.setOnClickListener(null)
        }
    }

    companion object {
        fun visualState(editMode: Boolean, status: Int): BadgeWallVisualState {
            // Statuses 1, 2 and 3 count as unlocked; 0, 4 and higher, and negative values count as
            // locked. For example, edit mode with status 0 gives unlocked artwork but the locked
            // sizes: 108 dp height, icon top 12 and title top 75.
            val unlocked = status in 1 until 4
            val showUnlockedVisual = editMode || unlocked
            return BadgeWallVisualState(
                backgroundUnlocked = showUnlockedVisual,
                iconUnlocked = showUnlockedVisual,
                contentHeightDp = if (unlocked) 122 else 108,
                iconTopDp = if (editMode || unlocked) 12 else 10,
                titleTopDp = if (unlocked) 72 else 75,
            )
        }
    }
}
