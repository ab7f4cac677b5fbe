/*
 * Shows a horizontal, snapping carousel of children and, for the child snapped to the centre, a
 * wall of owned and locked badges; with no children it shows a preview wall instead. initView sets
 * up the toolbar, lists and observers, then requests the children list. The children observer
 * either switches to the no-child state or picks a child. Picking a child loads that child's badge
 * wall, and the wall observer fills the grids. Claiming an owned badge requests an operation
 * result; on success it opens order confirmation and flags the wall for a reload in onResume.
 * selectedChild, hasChildren and shouldRefreshOnResume are shared by these callbacks.
 */
package com.prilalin.aobama.ui.user.childbadge

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityChildBadgeBinding
import com.prilalin.aobama.ui.adapter.ChildBadgeStudentAdapter
import com.prilalin.aobama.ui.adapter.ChildBadgeWallAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ChildBadgeViewModel
import com.prilalin.library.data.ChildHonorBadgeItemBean
import com.prilalin.library.data.ChildHonorBadgeWallBean
import com.prilalin.library.data.ChildHonorChildBean
import com.prilalin.library.data.SkuBeanList
import unnamed.DensityUtils
import unnamed.ToastUtils
import unnamed.ViewVisibility
import unnamed.clickWithDebounce
import unnamed.setupGridLayout

class ChildBadgeActivity :
    BaseVMActivity<ChildBadgeViewModel, ActivityChildBadgeBinding>() {
    private val studentAdapter: ChildBadgeStudentAdapter
    private val ownedAdapter: ChildBadgeWallAdapter
    private val lockedAdapter: ChildBadgeWallAdapter
    private val noChildAdapter: ChildBadgeWallAdapter
    private val snapHelper = LinearSnapHelper()
    /**
     * The child whose wall is shown. It is cleared in showNoChildState and takes precedence over
     * selectedTraineeId when the list reloads, so a pull-to-refresh keeps the same child.
     */
    private var selectedChild: ChildHonorChildBean? = null
    /**
     * Set by the children observer before any wall result for that list is handled. It decides
     * which grid updateWallLists fills and whether badge taps open the gallery.
     */
    private var hasChildren = false
    /**
     * Set only after a successful claim opens the order screen, and consumed once by onResume.
     */
    private var shouldRefreshOnResume = false
    private var selectedTraineeId: Int? = null

    /**
     * The adapters are built here with click lambdas. Those lambdas read mViewModel only when a
     * row is tapped, not at construction. Only the owned wall is claimable, and the no-child wall
     * uses edit mode.
     */
    init {
        studentAdapter = ChildBadgeStudentAdapter(
            onScoreRecordClick = { child -> child.traineeId?.let { JumpUtils.goPointsRecord(this, it) } },
        )
        ownedAdapter =
            ChildBadgeWallAdapter(claimable = true, onClaimClick = { item ->
                val skuId = item.id
                if (skuId == null) {
                    ToastUtils.show("缺少徽章ID")
                } else {
                    mViewModel.loadOperationResult(skuId)
                }
            })
        lockedAdapter = ChildBadgeWallAdapter()
        noChildAdapter = ChildBadgeWallAdapter(editMode = true)
    }

    override fun inflateBinding(): ActivityChildBadgeBinding = ActivityChildBadgeBinding.inflate(layoutInflater)

    override fun isRootPaddingEnabled(): Boolean = false


    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras or a non-positive id become null, for example 0 or the default -1.
        // showChildren then falls back to the last child.
        selectedTraineeId = intent.getBundleExtra("bundle")?.getInt("traineeId", -1)?.takeIf { it > 0 }
        // The right title requests the score rule; the scoreRule observer opens the page, or shows
        // a toast when the content is empty.
        initToolBar(binding.includeToolBar, centerTitle = "孩子徽章", rightTitle = "积分规则", backgroundColor = R.color.translucent) {
            mViewModel.loadScoreRule()
        }
        binding.includeToolBar.tvBarCenter.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
        binding.includeToolBar.tvBarCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.includeToolBar.tvBarCenter.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding.includeToolBar.tvBarRight.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
        binding.includeToolBar.tvBarRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.includeToolBar.imaBack.setImageResource(R.drawable.child_badge_back_figma)
        initRecyclerViews()
        initClick()
        observeData()
        // The children are requested last, after the observers are registered, so the first result
        // is handled.
        loadChildren()
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefreshOnResume) {
            // The flag is cleared before reloading, so one claim causes exactly one reload.
            shouldRefreshOnResume = false
            reloadBadgeWall()
        }
    }

    private fun initRecyclerViews() {
        studentLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerStudents.layoutManager = studentLayoutManager
        binding.recyclerStudents.adapter = studentAdapter
        // No item animation runs when selectChild redraws every row with notifyDataSetChanged.
        binding.recyclerStudents.itemAnimator = null
        snapHelper.attachToRecyclerView(binding.recyclerStudents)
        binding.recyclerStudents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The selection follows the snapped centre only once scrolling stops. force = true
                // reloads the wall even if the centred child is unchanged.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val centerPosition = findCenterPosition() ?: return
                val child = studentAdapter.getItem(centerPosition) ?: return
                selectChild(child, force = true)
            }
        })
        binding.recyclerOwned.setupGridLayout(4)
        binding.recyclerOwned.addItemDecoration(GridSpacingDecoration())
        binding.recyclerOwned.adapter = ownedAdapter
        binding.recyclerLocked.setupGridLayout(4)
        binding.recyclerLocked.addItemDecoration(GridSpacingDecoration())
        binding.recyclerLocked.adapter = lockedAdapter
        binding.recyclerNoChildBadges.setupGridLayout(4)
        binding.recyclerNoChildBadges.addItemDecoration(GridSpacingDecoration())
        binding.recyclerNoChildBadges.adapter = noChildAdapter
        // Tapping a student only scrolls it into place; the scroll listener then selects it when
        // the scroll settles.
        studentAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position) ?: return@setOnItemClickListener
            binding.recyclerStudents.smoothScrollToPosition(position)
        }
        ownedAdapter.setOnItemClickListener { adapter, _, position ->
            onBadgeClick(adapter.getItem(position) as ChildHonorBadgeItemBean?, true)
        }
        lockedAdapter.setOnItemClickListener { adapter, _, position ->
            onBadgeClick(adapter.getItem(position) as ChildHonorBadgeItemBean?, false)
        }
        noChildAdapter.setOnItemClickListener { _, _, _ -> ToastUtils.show("请添加家庭成员") }
        // Pull-to-refresh reloads the children; both the children and wall observers call
        // finishRefresh.
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener {
            loadChildren()
        }
    }

    private fun initClick() {
        binding.tvAddMember.clickWithDebounce {
            JumpUtils.goAddNewMember(this, false)
        }
    }

    private fun observeData() {
        mViewModel.childrenList.observe(this) { bean ->
            binding.mSmartRefresh.finishRefresh()
            val list = bean?.list
            // hasChildren is set before loadBadgeWall or showChildren runs, so the wall result
            // lands in the matching branch.
            hasChildren = !list.isNullOrEmpty()
            if (list.isNullOrEmpty()) {
                showNoChildState()
                // With no children the wall is still loaded, with a null id, to fill the preview
                // grid.
                mViewModel.loadBadgeWall(null)
                return@observe
            }
            showChildren(list)
        }
        mViewModel.badgeWall.observe(this) { bean ->
            binding.mSmartRefresh.finishRefresh()
            updateWallLists(bean)
        }
        mViewModel.scoreRule.observe(this) { bean ->
            val content = bean?.content.orEmpty()
            if (content.isEmpty()) {
                ToastUtils.show("内容为空")
                return@observe
            }
            JumpUtils.goFragmentLoader(this, 17, content)
        }
        mViewModel.operationResult.observe(this) { bean ->
            val skuId = bean?.data?.skuId
            // Success needs both code 200 and a non-null skuId. Otherwise the server message is
            // shown, or a fallback text.
            if (bean?.code != 200 || skuId == null) {
                ToastUtils.show(bean?.message ?: "skuid为空")
                return@observe
            }
            // This is set before navigating, so returning from the order screen reloads the wall.
            shouldRefreshOnResume = true
            val data = bean?.data
            JumpUtils.goGoodsConfirmationOrder(
                this, arrayListOf(
                    SkuBeanList(data?.quantity ?: 1, skuId, null, null, data?.extra, null, null)
                )
            )
        }
    }

    /**
     * With children, each grid and its title are hidden when its list is empty. Without children,
     * owned then locked badges are joined, cut to the first 10 and padded into the preview grid.
     */
    private fun updateWallLists(bean: ChildHonorBadgeWallBean?) {
        if (hasChildren) {
            val ownedBadges = bean?.ownedBadges.orEmpty()
            val lockedBadges = bean?.lockedBadges.orEmpty()
            ViewVisibility.visible(binding.tvOwnedTitle)
            ViewVisibility.visible(binding.recyclerOwned)
            ViewVisibility.visible(binding.tvLockedTitle)
            ViewVisibility.visible(binding.recyclerLocked)
            ownedAdapter.submitList(ownedBadges)
            lockedAdapter.submitList(lockedBadges)
            binding.tvOwnedTitle.visibility = if (ownedBadges.isEmpty()) View.GONE else View.VISIBLE
            binding.recyclerOwned.visibility = if (ownedBadges.isEmpty()) View.GONE else View.VISIBLE
            binding.tvLockedTitle.visibility = if (lockedBadges.isEmpty()) View.GONE else View.VISIBLE
            binding.recyclerLocked.visibility = if (lockedBadges.isEmpty()) View.GONE else View.VISIBLE
        } else {
            val allItems = mutableListOf<ChildHonorBadgeItemBean>()
            allItems += bean?.ownedBadges.orEmpty()
            allItems += bean?.lockedBadges.orEmpty()
            val emptyState = allItems.take(10).toMutableList()
            padRow(emptyState)
            noChildAdapter.submitList(emptyState)
        }
    }

    // Inserts a placeholder item before the last two badges when the final row holds exactly two
    private fun padRow(items: MutableList<ChildHonorBadgeItemBean>) {
        // For example, 10 items give remainder 2, so a placeholder goes in at index 8. That makes
        // 11 items, and the last row holds the placeholder plus the last two badges. A size of 6
        // puts it at index 4, and other remainders add nothing.
        val remainder = items.size % 4
        if (remainder != 2) return
        items.add(items.size - remainder, ChildHonorBadgeItemBean(null, Int.MIN_VALUE))
    }

    /**
     * The snap helper's chosen view is the one nearest the centre. The result is null before
     * layout or when that view has no adapter position.
     */
    private fun findCenterPosition(): Int? {
        val snapView = snapHelper.findSnapView(studentLayoutManager) ?: return null
        return studentLayoutManager.getPosition(snapView).takeIf { it != RecyclerView.NO_POSITION }
    }

    /**
     * Left offset that centres an item of DensityUtils.dp(317) width. For example, with a width of
     * 1080 and dp(317) = 951, the offset is (1080 - 951) / 2 = 64. It is 0 before layout, when
     * width is 0, or when the list is narrower than the item.
     */
    private fun calculateScrollOffset(): Int {
        val recyclerWidth = binding.recyclerStudents.width
        if (recyclerWidth <= 0) return 0
        return ((recyclerWidth - DensityUtils.dp(317)) / 2).coerceAtLeast(0)
    }

    /**
     * Assigned in initRecyclerViews. findCenterPosition and scrollToChild may run only after that.
     */
    private lateinit var studentLayoutManager: LinearLayoutManager

    /**
     * Without children, or when the selected child has no traineeId, a toast is shown instead of
     * the gallery. A null item is ignored silently.
     */
    private fun onBadgeClick(item: ChildHonorBadgeItemBean?, owned: Boolean) {
        val traineeId = selectedChild?.traineeId
        if (!hasChildren || traineeId == null) {
            ToastUtils.show("请添加家庭成员")
            return
        }
        if (item == null) return
        JumpUtils.goBadgeGallery(this, traineeId, item, owned)
    }

    private fun reloadBadgeWall() {
        mViewModel.loadBadgeWall(selectedChild?.traineeId)
    }

    private fun loadChildren() {
        mViewModel.loadChildrenList()
    }

    private fun selectChild(child: ChildHonorChildBean, force: Boolean) {
        // Both callers here pass force = true, so this early return does not skip them.
        if (!force && selectedChild?.traineeId == child.traineeId) return
        selectedChild = child
        studentAdapter.selectedLevel = child.traineeId
        studentAdapter.notifyDataSetChanged()
        // The wall request always uses the new child's id; the observer then refills the grids.
        mViewModel.loadBadgeWall(child.traineeId)
    }

    private fun showChildren(children: ArrayList<ChildHonorChildBean>) {
        ViewVisibility.gone(binding.layoutNoChild)
        ViewVisibility.gone(binding.layoutNoChildWall)
        ViewVisibility.visible(binding.recyclerStudents)
        ViewVisibility.visible(binding.tvOwnedTitle)
        ViewVisibility.visible(binding.recyclerOwned)
        binding.tvLockedTitle.text = "待解锁"
        lockedAdapter.setEditMode(false)

        // The child is chosen in order: the current selection, then the launch id, then the last
        // child. For example, ids [3, 5, 9] with launch id 5 select 5; with neither set, 9 is
        // selected. children.last() is safe because the observer sends only non-empty lists here.
        val preferredTraineeId = selectedChild?.traineeId ?: selectedTraineeId
        val targetChild = children.firstOrNull { it.traineeId == preferredTraineeId } ?: children.last()
        studentAdapter.selectedLevel = targetChild.traineeId
        // The selected level is set before submitList, so the first draw already marks the target.
        scrollToChild(children, targetChild)
        selectChild(targetChild, force = true)
    }

    private fun showNoChildState() {
        // Clearing the selection lets a later non-empty list fall back to selectedTraineeId again.
        selectedChild = null
        ViewVisibility.visible(binding.layoutNoChild)
        ViewVisibility.visible(binding.layoutNoChildWall)
        ViewVisibility.gone(binding.recyclerStudents)
        ViewVisibility.gone(binding.tvOwnedTitle)
        ViewVisibility.gone(binding.recyclerOwned)
        ViewVisibility.gone(binding.tvLockedTitle)
        binding.tvLockedTitle.text = "徽章墙"
        ViewVisibility.gone(binding.recyclerLocked)
        ownedAdapter.submitList(emptyList())
    }

    private fun scrollToChild(children: List<ChildHonorChildBean>, target: ChildHonorChildBean) {
        studentAdapter.submitList(children)
        val targetIndex = children.indexOfFirst { it.traineeId == target.traineeId }.coerceAtLeast(0)
        // The scroll is posted so it runs after layout; before that, the width is 0 and
        // calculateScrollOffset would return 0.
        binding.recyclerStudents.post {
            studentLayoutManager.scrollToPositionWithOffset(targetIndex, calculateScrollOffset())
        }
    }

    companion object

    /**
     * Splits a DensityUtils.dp(8) gutter across 4 columns. Column c gets left = gutter·c/4 and
     * right = gutter·(3−c)/4, so neighbouring edges add up to one gutter and the outer edges get
     * 0. With a gutter of 24, column 1 gets left 6 and right 12.
     */
    private class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                val column = position % 4
                outRect.left = DensityUtils.dp(8) * column / 4
                outRect.right = DensityUtils.dp(8) * (3 - column) / 4
            }
            // The bottom gap is applied even when the adapter position is unknown.
            outRect.bottom = DensityUtils.dp(14)
        }
    }
}
