/*
 * Shows a child's badges in a horizontal, snapping carousel and lets the user claim the badge in
 * the centre. Intent extras supply the trainee, the starting badge and enough display data to show
 * one card at once. The view model's badge wall then replaces that card with the full list. The
 * list is repeated so swiping feels endless, and the scroll listener keeps the centred badge, the
 * claim button and the scale and fade effect in step. A successful claim opens an order screen,
 * and the list is reloaded on return with the same badge still selected.
 */
package com.prilalin.aobama.ui.user.childbadge

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityBadgeGalleryBinding
import com.prilalin.aobama.ui.adapter.BadgeGalleryAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ChildBadgeViewModel
import com.prilalin.library.data.ChildHonorBadgeItemBean
import com.prilalin.library.data.SkuBeanList
import kotlin.math.abs
import unnamed.BadgeGalleryItem
import unnamed.clickWithTrigger
import unnamed.ToastUtils

class BadgeGalleryActivity :
    BaseVMActivity<ChildBadgeViewModel, ActivityBadgeGalleryBinding>() {

    private lateinit var galleryLayoutManager: LinearLayoutManager
    private var traineeId: Int? = null
    private var badgeId: Int? = null
    /**
     * Updated on every selection and used as the default unlock status when the bundle gives none.
     */
    private var badgeOwned = false
    private var initialItem: BadgeGalleryItem? = null
    private var selectedItem: BadgeGalleryItem? = null
    private var badges: List<BadgeGalleryItem> = emptyList()
    /**
     * Set only after a claim opens the order screen, so onResume reloads once when the user comes
     * back.
     */
    private var needRefresh = false
    /**
     * Badge config id to reselect after that reload. It wins over badgeId and is cleared once a
     * list arrives.
     */
    private var pendingBadgeId: Int? = null

    private val adapter = BadgeGalleryAdapter()
    private val snapHelper = PagerSnapHelper()

    override fun inflateBinding() = ActivityBadgeGalleryBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("bundle")
        // A missing key reads as -1, and takeIf turns any id of zero or below into null. A null
        // traineeId stops every load.
        traineeId = bundle?.getInt("traineeId", -1)?.takeIf { it > 0 }
        badgeId = bundle?.getInt("badgeId", -1)?.takeIf { it > 0 }
        badgeOwned = bundle?.getBoolean("badgeOwned", false) ?: false
        // Must run after badgeId and badgeOwned are read, because badgeFromBundle uses both
        // fields.
        initialItem = badgeFromBundle(bundle)

        initToolBar(binding.includeToolBar, "孩子徽章", backgroundColor = R.color.translucent)
        binding.includeToolBar.tvBarCenter.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
        binding.includeToolBar.tvBarCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.includeToolBar.tvBarCenter.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding.includeToolBar.imaBack.setImageResource(R.drawable.child_badge_back_figma)

        initRecyclerView()
        initClaimClick()
        observeData()

        // Shows the card passed in the bundle at once, so the screen is not empty while the full
        // wall loads.
        initialItem?.let {
            submitBadges(listOf(it), it)
            bindSelectedBadge(it)
        }
        loadTraineeBadges()
    }

    override fun isRootPaddingEnabled() = false

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            // Keeps the current badge selected after the reload by passing its config id through
            // pendingBadgeId.
            pendingBadgeId = selectedItem?.badge?.badgeConfigId ?: badgeId
            loadTraineeBadges()
        }
    }

    private fun initClaimClick() {
        binding.tvClaim.clickWithTrigger {
            // Claims with the selected badge's id and falls back to the badgeId field. With
            // neither, a toast is shown and no request is sent.
            val id = selectedItem?.badge?.id ?: badgeId
            if (id == null) {
                ToastUtils.showToast("缺少徽章ID")
                return@clickWithTrigger
            }
            mViewModel.loadOperationResult(id)
        }
    }

    private fun initRecyclerView() {
        val screenWidth = resources.displayMetrics.widthPixels
        adapter.resizeCard(screenWidth)
        // The RecyclerView is made as tall as one card, derived from screen width. For example,
        // 1080 px gives (1080 × 0.70933336 × 1.3308271).toInt() = 1019.
        val itemHeight = (screenWidth * 0.70933336f * 1.3308271f).toInt()
        binding.recyclerBadges.apply {
            layoutParams = layoutParams?.apply { height = itemHeight }
        }

        galleryLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerBadges.layoutManager = galleryLayoutManager
        binding.recyclerBadges.adapter = adapter
        binding.recyclerBadges.itemAnimator = null
        snapHelper.attachToRecyclerView(binding.recyclerBadges)
        binding.recyclerBadges.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                applyCoverflowEffect()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The selection is updated only once scrolling stops, so mid-fling positions never
                // rebind the claim button.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = findSnappedPosition() ?: return
                adapter.getItem(position)?.let { bindSelectedBadge(it) }
                recenterLoop(position)
                applyCoverflowEffect()
            }
        })
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position) as BadgeGalleryItem? ?: return@setOnItemClickListener
            // Tapping a card that is not centred scrolls it toward the middle. Selection then
            // follows from the idle-state callback.
            binding.recyclerBadges.smoothScrollToPosition(position)
        }
    }

    private fun loadTraineeBadges() {
        val id = traineeId ?: return
        mViewModel.loadBadgeWall(id)
    }

    private fun observeData() {
        mViewModel.badgeWall.observe(this) { bean ->
            val items = buildList {
                bean?.ownedBadges.orEmpty().forEach {
                    add(BadgeGalleryItem(it, it.isBadgeUnlocked()))
                }
                bean?.lockedBadges.orEmpty().forEach {
                    add(BadgeGalleryItem(it, it.isBadgeUnlocked()))
                }
            }
            // An empty response keeps the current list rather than clearing the carousel.
            if (items.isEmpty()) return@observe
            val fallback = initialItem
            val selected = when {
                // Only the first non-null id decides the match. If a pendingBadgeId has no match,
                // the code goes straight to the first item and badgeId is not tried.
                pendingBadgeId != null -> items.firstOrNull { it.badge.badgeConfigId == pendingBadgeId }
                badgeId != null -> items.firstOrNull { it.badge.badgeConfigId == badgeId }
                fallback != null -> items.firstOrNull { it.isSameBadge(fallback) }
                else -> null
            } ?: items.first()
            pendingBadgeId = null
            submitBadges(items, selected)
            bindSelectedBadge(selected)
        }

        mViewModel.operationResult.observe(this) { result ->
            val data = result?.data
            val skuId = data?.skuId
            // Success needs code 200 and a non-null skuId. Any other case shows the server
            // message, or a fixed text when the result is null or has no message.
            if (result != null && result.code == 200 && skuId != null) {
                needRefresh = true
                JumpUtils.goGoodsConfirmationOrder(this, arrayListOf(SkuBeanList(
                    data?.quantity ?: 1, skuId, null, null, data?.extra, null, null
                )))
            } else {
                val msg = result?.message ?: "skuid为空"
                ToastUtils.showToast(msg)
            }
        }
    }

    private fun submitBadges(items: List<BadgeGalleryItem>, selected: BadgeGalleryItem) {
        badges = items
        // Repeat the badges so the gallery can be swiped endlessly, starting from the middle copy
        val list = if (items.size > 1) {
            // With 5 badges the adapter gets 1000 entries, and the view starts at 500 +
            // selectedIndex, in the middle copy. A single badge is not repeated, so it cannot be
            // swiped.
            ArrayList<BadgeGalleryItem>(items.size * 200).apply {
                repeat(200) { addAll(items) }
            }
        } else {
            items
        }
        adapter.submitList(list)
        // If the selected badge is not in the list, indexOfFirst gives -1, which is clamped to the
        // first badge.
        val selectedIndex = items.indexOfFirst { it.isSameBadge(selected) }.coerceAtLeast(0)
        val loopIndex = if (items.size > 1) items.size * 100 + selectedIndex else 0
        // Posting waits for layout, so the width used by getCenterOffset and the coverflow effect
        // is known.
        binding.recyclerBadges.post {
            galleryLayoutManager.scrollToPositionWithOffset(loopIndex, getCenterOffset())
            applyCoverflowEffect()
        }
    }

    // Jumps back to the middle copy when the user gets close to either end of the repeated list
    private fun recenterLoop(position: Int) {
        val size = badges.size
        // Does nothing when there is no repetition, for example a single badge or before the
        // looped list is submitted.
        if (size <= 1 || adapter.itemCount <= size) return
        val middleRange = size * 2
        // With 5 badges and 1000 entries, positions 10 through 989 are left alone. Only the first
        // or last two copies trigger a jump to 500 + realIndex.
        if (position in middleRange until adapter.itemCount - middleRange) return
        val item = adapter.getItem(position) ?: return
        val realIndex = badges.indexOfFirst { it.isSameBadge(item) }.takeIf { it >= 0 } ?: return
        val targetIndex = size * 100 + realIndex
        binding.recyclerBadges.post {
            galleryLayoutManager.scrollToPositionWithOffset(targetIndex, getCenterOffset())
            applyCoverflowEffect()
        }
    }

    private fun applyCoverflowEffect() {
        val recyclerView = binding.recyclerBadges
        val center = recyclerView.width / 2f
        if (center <= 0f) return
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            val childCenter = (child.left + child.right) / 2f
            // Distance is measured in card widths and clamped to 1. A centred card keeps scale 1
            // and alpha 1, half a width away gives 0.89 and 0.8, and one width or more gives 0.78
            // and 0.6.
            val distance = abs(center - childCenter) / child.width
            val distanceRatio = distance.coerceIn(0f, 1f)
            val scale = 1f - (distanceRatio * 0.22f)
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - (distanceRatio * 0.4f)
        }
    }

    private fun bindSelectedBadge(item: BadgeGalleryItem) {
        selectedItem = item
        badgeId = item.badge.badgeConfigId
        badgeOwned = item.unlocked

        // The claim button is shown only for status 2. Statuses 1 and 3 also count as owned but
        // hide it, as does any other status.
        when (item.badge.unlockStatus) {
            2 -> {
                binding.tvClaim.visibility = View.VISIBLE
                binding.tvClaim.setBackgroundResource(R.drawable.child_badge_claim_button_figma)
                binding.tvClaim.isEnabled = true
            }

            else -> {
                binding.tvClaim.visibility = View.GONE
                binding.tvClaim.isEnabled = false
            }
        }
    }

    private fun badgeFromBundle(bundle: Bundle?): BadgeGalleryItem? {
        val id = badgeId
        val name = bundle?.getString("badgeName")
        val icon = bundle?.getString("badgeIcon")
        val lockIcon = bundle?.getString("badgeLockIcon")
        val unlockIcon = bundle?.getString("badgeUnlockIcon")
        // Returns null only when the id and all four text fields are absent. Any one of them is
        // enough to build a preview card.
        if (id == null && name.isNullOrEmpty() && icon.isNullOrEmpty() && lockIcon.isNullOrEmpty() && unlockIcon.isNullOrEmpty()) return null

        // The status defaults from badgeOwned: 1 if owned, else 0. A null bundle gives a null
        // status, which counts as not owned.
        val unlockStatus = bundle?.getInt("badgeUnlockStatus", if (badgeOwned) 1 else 0)
        val item = ChildHonorBadgeItemBean(
            badgeConfigId = id,
            name = name,
            icon = icon,
            lockIcon = lockIcon,
            unlockIcon = unlockIcon,
            unlockStatus = unlockStatus,
            growthMeaning = bundle?.getString("badgeMeaning"),
            unlockCondition = bundle?.getString("badgeCondition")
        )
        return BadgeGalleryItem(item, unlockStatus.isOwnedStatus())
    }

    private fun ChildHonorBadgeItemBean.isBadgeUnlocked() = unlockStatus.isOwnedStatus()

    /**
     * Compares by config id when both items have one, and otherwise by name. Two unnamed badges
     * without ids therefore count as the same badge.
     */
    private fun BadgeGalleryItem.isSameBadge(other: BadgeGalleryItem): Boolean {
        val thisBadgeId = badge.badgeConfigId
        val otherBadgeId = other.badge.badgeConfigId
        return if (thisBadgeId != null && otherBadgeId != null) {
            thisBadgeId == otherBadgeId
        } else {
            badge.name == other.badge.name
        }
    }

    /**
     * A null status is not in 1..3, so it reads as locked.
     */
    private fun Int?.isOwnedStatus(): Boolean = this in 1..3

    private fun findSnappedPosition(): Int? {
        val view = snapHelper.findSnapView(galleryLayoutManager) ?: return null
        // Returns null when no child is snapped or the snapped view has no adapter position, so
        // callers skip the update.
        return galleryLayoutManager.getPosition(view).takeIf { it != RecyclerView.NO_POSITION }
    }

    private fun getCenterOffset(): Int {
        val width = binding.recyclerBadges.width
        if (width <= 0) return 0
        // Pads so a card of width × 0.70933336 sits centred. A 1080 px list gives (1080 − 766) / 2
        // = 157 px, and an unmeasured list gives 0.
        val sidePadding = ((width - (width * 0.70933336f).toInt()) / 2).coerceAtLeast(0)
        return sidePadding
    }

    companion object
}
