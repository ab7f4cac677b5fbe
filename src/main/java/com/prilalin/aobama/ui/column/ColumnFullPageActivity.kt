/*
 * Shows a paged list of columns that the user narrows with payment tabs, category tags and three
 * sort tabs, and reloads it on pull-to-refresh or load-more. Every filter or sort change writes
 * the shared fields paymentType, categoryFilter, sortType and ascending, sets page back to 1 and
 * calls mViewModel.fetchFilteredColumns for page 1 with 10 items. Load-more instead raises page
 * and asks for that page. Results come back through the LiveData from getGroupMemberStatus, whose
 * observer replaces the list when page is 1 and appends otherwise, so page must be set before each
 * fetch. Category titles arrive through a second LiveData and are rebuilt as tag views, and a
 * scroll listener shows mTvTopView once the sort row scrolls up past the toolbar.
 */
package com.prilalin.aobama.ui.column

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.effective.android.panel.utils.DisplayUtil
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityColumnFullPageBinding
import com.prilalin.aobama.ui.adapter.CourseColumnAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ColumnCategoriesItemBean
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.Logger2
import unnamed.clickWithDelay
import unnamed.dpToPx
import unnamed.hide
import unnamed.setFilterIcon
import unnamed.setupLinearLayout
import unnamed.show

/**
 * 专栏全页面
 */
class ColumnFullPageActivity : BaseVMActivity<ColumnViewModel, ActivityColumnFullPageBinding>() {

    /**
     * Page count from the latest response; load-more is closed once page reaches it.
     */
    private var totalPages = 0
    /**
     * Click counters for the three sort tabs. Each goes 1, then 2, is then stored as -1 so the
     * next click makes it 0, and the click after that makes it 1 again. Clicking one tab sets the
     * other two to 0, so a newly picked tab always starts at 1 (descending).
     */
    private var subscriptionClickCount = 0
    private var reviewClickCount = 0
    private var updateTimeClickCount = 0
    /**
     * Assigned in initView before the list observer is registered, and that observer uses it.
     */
    private lateinit var courseColumnAdapter: CourseColumnAdapter

    /**
     * One-based page that the next result belongs to; the result observer compares it with 1 to
     * decide between replacing and appending.
     */
    private var page = 1
    //0-免费 1-独享 2-收费
    private var paymentType = ""
    /**
     * Category title sent with the query; it is set to empty when the 全部 tag is picked.
     */
    private var categoryFilter = ""
    /**
     * Tags in display order. After initView seeds it, index 0 is the local 全部 entry and the
     * fetched categories follow it.
     */
    private var categories = arrayListOf<ColumnCategoriesItemBean>()
    /**
     * Sort direction sent with sortType; resetFilters restores it to true.
     */
    private var ascending = true
    /**
     * Active sort tab: "0", "1" and "2" match the subscription, review and update time tabs, and
     * "" means no sort tab is chosen.
     */
    private var sortType = ""


    override fun inflateBinding(): ActivityColumnFullPageBinding {
        return ActivityColumnFullPageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化 ToolBar
        initToolBar(binding.includeToolBar, "专栏全部页", backgroundColor = R.color.color_FFFFFF)
        // 初始化数据
        mViewModel.fetchColumnCategories()
        // Seeds the list with the 全部 tag so that it sits at index 0, which renderCategoryTags
        // selects by default.
        categories.clear()
        categories.add(ColumnCategoriesItemBean("全部"))
        val columnCategories = mViewModel.getColumnCategories()
        // Each emission appends the fetched categories after the existing entries and redraws
        // every tag with index 0 selected. A null value or null list only redraws.
        columnCategories.observe(this) {
            binding.viewTag.apply {
                it?.list?.let { list -> categories.addAll(list) }
                renderCategoryTags()
            }
        }

        binding.tvGoodsSearch.clickWithDelay {
            JumpUtils.goSearchGlobally(this)
        }
        // Payment tabs keep the current category and sort and only change paymentType. Page goes
        // back to 1 so that the observer replaces the list instead of appending to it.
        binding.tvPaymentAll.clickWithDelay {
            paymentType = ""
            updatePaymentTabs()
            page = 1
            mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
        }
        binding.tvPaymentFree.clickWithDelay {
            paymentType = "0"
            updatePaymentTabs()
            page = 1
            mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
        }
        binding.tvPaymentExclusive.clickWithDelay {
            paymentType = "1"
            updatePaymentTabs()
            page = 1
            mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
        }
        binding.tvPaymentCharge.clickWithDelay {
            paymentType = "2"
            updatePaymentTabs()
            page = 1
            mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
        }
        // Gives the sort tabs their neutral look and sets sortType to "" and ascending to true
        // before the first fetch below, so the initial list is requested with no sort tab active.
        resetFilters()
        binding.tvSubscription.setOnClickListener { onSubscriptionClick(it) }
        binding.tvReview.setOnClickListener { onReviewClick(it) }
        binding.tvUpdateTime.setOnClickListener { onUpdateTimeClick(it) }

        binding.columnRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            // showLearnButton is turned off for this list before the adapter is attached.
            courseColumnAdapter = CourseColumnAdapter().apply {
                showLearnButton = false
            }
            adapter = courseColumnAdapter
            courseColumnAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // First load: page 1, 10 items, with the starting payment and category filters. The
        // refresh layout is passed along with the query.
        mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)

        binding.mSmartRefresh.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts from page 1 with the current filters, so the
                    // observer replaces the list.
                    page = 1
                    mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before the request so that, when the result arrives, the observer
                    // sees a page greater than 1 and appends. Example: with pages = 3 and page 2
                    // loaded, one more pull asks for page 3.
                    page++
                    mViewModel.fetchFilteredColumns(binding.mSmartRefresh, page, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
                }
            })
        }
        val groupMemberStatus = mViewModel.getGroupMemberStatus()
        // Replaces the list on page 1 and appends on later pages. It then closes the load-more
        // state and picks the empty or content view from the adapter's full item list.
        groupMemberStatus.observe(this) {
            totalPages = it.pages
            if (page == 1) {
                courseColumnAdapter.submitList(it.records)
            } else {
                courseColumnAdapter.addAll(it.records)
            }
            // With pages = 3: after page 2, 3 <= 2 is false, so loading stays open. After page 3
            // the footer shows no more data. A response with pages = 0 also ends loading on page
            // 1.
            if (totalPages <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.finishLoadMore()
            }
            // Checks the whole adapter list rather than only this response, so an empty later page
            // keeps the content view.
            if (courseColumnAdapter.items.isEmpty()) {
                // 展示空页面
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            } else {
                // 展示正常页面
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }
        }
        // 获取排序 View 的位置
        binding.mFullColumnScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onFullScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        binding.tvAllFull.setOnClickListener { onScrollToTopClick(it) }
    }

    /**
     * Builds one category tag 28dp tall with 10dp side padding. The selected tag gets the blue
     * outlined background, blue text and fake bold, and the others get no background and grey
     * text. A click reports the tag's own index and title.
     */
    private fun createCategoryTag(isSelected: Boolean, index: Int, title: String): TextView {
        return TextView(this).apply {
            text = title
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 28.dpToPx())
            gravity = Gravity.CENTER
            setPadding(10.dpToPx(), 0, 10.dpToPx(), 0)
            textSize = 14F
            if (isSelected) {
                setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                setTextColor(resources.getColor(R.color.color_0D62FE))
                paint.isFakeBoldText = true
            } else {
                // 0 removes any background resource.
                setBackgroundResource(0)
                setTextColor(resources.getColor(R.color.color_666666))
                paint.isFakeBoldText = false
            }
            setOnClickListener { onCategoryClick(index, title, it) }
        }
    }

    /**
     * Redraws every tag with the clicked index selected, maps the title 全部 to an empty filter, and
     * reloads page 1 with the other filters unchanged.
     */
    private fun onCategoryClick(index: Int, title: String, view: View) {
        renderCategoryTags(index)
        categoryFilter = if (title == "全部") "" else title
        page = 1
        mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
    }

    /**
     * Selects the subscription sort ("0"). Starting from 0, the first click passes 1 (descending).
     * The second passes 2 (ascending) and stores -1. The third passes 0 and falls into the reset
     * branch of updateSortFilter, which clears the sort, and the fourth starts again at 1.
     */
    private fun onSubscriptionClick(view: View) {
        // 重置排序
        reviewClickCount = 0
        updateTimeClickCount = 0

        sortType = "0"
        page = 1
        updateSortTabs(++subscriptionClickCount)
        if (subscriptionClickCount == 2) {
            subscriptionClickCount = -1
        }
        // Logged after updateSortTabs, so after a reset it shows sortType "" and isAsc true.
        Logger2.d("排序 sortType = $sortType    isAsc = $ascending")
    }

    /**
     * Same three-step cycle as onSubscriptionClick, for sortType "1". It resets the other two
     * counters so that their next click starts at descending.
     */
    private fun onReviewClick(view: View) {
        // 重置排序
        subscriptionClickCount = 0
        updateTimeClickCount = 0

        sortType = "1"
        page = 1
        updateSortTabs(++reviewClickCount)
        if (reviewClickCount == 2) {
            reviewClickCount = -1
        }
        Logger2.d("排序 sortType = $sortType    isAsc = $ascending")
    }

    /**
     * Same three-step cycle, for sortType "2".
     */
    private fun onUpdateTimeClick(view: View) {
        // 重置排序
        reviewClickCount = 0
        subscriptionClickCount = 0

        sortType = "2"
        page = 1
        updateSortTabs(++updateTimeClickCount)
        if (updateTimeClickCount == 2) {
            updateTimeClickCount = -1
        }
        Logger2.d("排序 sortType = $sortType    isAsc = $ascending")
    }

    /**
     * Opens the details screen for the tapped row, passing its id as a string. A null item does
     * nothing.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as RecordsBean?)?.let { item ->
            JumpUtils.goColumnDetails(this, item.id.toString())
        }
    }

    /**
     * Compares the sort row's on-screen y coordinate with the toolbar's bottom edge. Once the row
     * has scrolled above that edge mTvTopView is shown; otherwise it is hidden. show is only
     * called when the view is GONE, and hide only when it is VISIBLE.
     */
    private fun onFullScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val maxY = binding.includeToolBar.barRelativeLayout.bottom
        val location = binding.mSortLinear
        val yLocation = DisplayUtil.getLocationOnScreen(location)
        if (yLocation[1] < maxY) {
            if (binding.mTvTopView.visibility == View.GONE) {
                binding.mTvTopView.show()
            }
        } else {
            if (binding.mTvTopView.visibility == View.VISIBLE) {
                binding.mTvTopView.hide()
            }
        }
    }

    /**
     * Jumps the scroll view straight to the top without animation.
     */
    private fun onScrollToTopClick(view: View) {
        binding.mFullColumnScroll.scrollTo(0, 0)
    }

    /**
     * Maps the click count to icon and direction. 1 means descending and 2 means ascending. Any
     * other value (0 after the -1 wrap) restores the default icon and calls resetFilters, which
     * leaves sortType "" and ascending true. Every path then reloads page 1 with the resulting
     * values.
     */
    private fun updateSortFilter(targetView: TextView, clickCount: Int) {
        when (clickCount) {
            1 -> {
                targetView.setFilterIcon(R.drawable.image_filter_descending_order)
                ascending = false
            }

            2 -> {
                targetView.setFilterIcon(R.drawable.image_filter_ascending_order)
                ascending = true
            }

            else -> {
                // resetFilters, two lines below, sets this back to true, so the reset fetch is
                // sent with ascending true and sortType "".
                ascending = false
                targetView.setFilterIcon(R.drawable.image_filter_default)
                resetFilters()
            }
        }
        mViewModel.fetchFilteredColumns(binding.mSmartRefresh, 1, 10, paymentType, null, categoryFilter, null, sortType, ascending, null, null)
    }

    /**
     * Highlights the one payment tab that matches paymentType and greys the other three. A value
     * other than "", "0", "1" or "2" leaves the tabs as they were.
     */
    private fun updatePaymentTabs() {
        when (paymentType) {
            "" -> {
                // 全部
                binding.tvPaymentAll.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }

                binding.tvPaymentFree.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentExclusive.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentCharge.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }
            }

            "0" -> {
                // 免费
                binding.tvPaymentAll.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentFree.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }

                binding.tvPaymentExclusive.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentCharge.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }
            }

            "1" -> {
                // 独享
                binding.tvPaymentAll.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentFree.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentExclusive.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }

                binding.tvPaymentCharge.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }
            }

            "2" -> {
                // 收费
                binding.tvPaymentAll.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentFree.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentExclusive.apply {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvPaymentCharge.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }
            }
        }
    }

    /**
     * Highlights the tab for sortType and returns the other two to grey with the default icon. It
     * then lets updateSortFilter set the active tab's icon and direction and send the fetch. For
     * any other sortType it only resets, without a fetch.
     */
    private fun updateSortTabs(clickCount: Int) {
        when (sortType) {
            "0" -> {
                binding.tvSubscription.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }

                binding.tvReview.apply {
                    setBackgroundResource(0)
                    setFilterIcon(R.drawable.image_filter_default)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvUpdateTime.apply {
                    setBackgroundResource(0)
                    setFilterIcon(R.drawable.image_filter_default)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }
                // 设置排序变化
                updateSortFilter(binding.tvSubscription, clickCount)

            }

            "1" -> {
                binding.tvSubscription.apply {
                    setBackgroundResource(0)
                    setFilterIcon(R.drawable.image_filter_default)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvReview.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }

                binding.tvUpdateTime.apply {
                    setBackgroundResource(0)
                    setFilterIcon(R.drawable.image_filter_default)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }
                // 设置排序变化
                updateSortFilter(binding.tvReview, clickCount)
            }

            "2" -> {
                binding.tvSubscription.apply {
                    setBackgroundResource(0)
                    setFilterIcon(R.drawable.image_filter_default)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvReview.apply {
                    setBackgroundResource(0)
                    setFilterIcon(R.drawable.image_filter_default)
                    setTextColor(resources.getColor(R.color.color_666666))
                    paint.isFakeBoldText = false
                }

                binding.tvUpdateTime.apply {
                    setBackgroundResource(R.drawable.shape_stroke_0d62ff_13_eef3fe_bg)
                    setTextColor(resources.getColor(R.color.color_0D62FE))
                    paint.isFakeBoldText = true
                }
                // 设置排序变化
                updateSortFilter(binding.tvUpdateTime, clickCount)
            }

            else -> {
                // 默认 重置为默认值
                resetFilters()
            }
        }
    }

    /**
     * Rebuilds the tag container from scratch, and each new view gets a listener bound to its
     * index. The selection is drawn only from selectedIndex, which defaults to 0 (全部).
     */
    private fun renderCategoryTags(selectedIndex: Int = 0) {
        binding.viewTag.run {
            removeAllViews()
            categories.forEachIndexed { index, category ->
                addView(createCategoryTag(index == selectedIndex, index, category.title))
            }
        }
    }

    // 重置排序状态
    private fun resetFilters() {
        // Clears only the sort state: the click counters and the payment and category filters are
        // left as they are, and no fetch is sent here.
        ascending = true
        sortType = ""
        binding.tvSubscription.apply {
            setBackgroundResource(0)
            setTextColor(resources.getColor(R.color.color_666666))
            paint.isFakeBoldText = false
            setFilterIcon(R.drawable.image_filter_default)
        }

        binding.tvReview.apply {
            setBackgroundResource(0)
            setTextColor(resources.getColor(R.color.color_666666))
            paint.isFakeBoldText = false
            setFilterIcon(R.drawable.image_filter_default)
        }

        binding.tvUpdateTime.apply {
            setBackgroundResource(0)
            setTextColor(resources.getColor(R.color.color_666666))
            paint.isFakeBoldText = false
            setFilterIcon(R.drawable.image_filter_default)
        }
    }
}
