/*
 * Shows a paged list of offline courses that can be filtered by teacher, year and month, with an
 * optional banner above the filters. The presenter loads data and calls back into initBanner,
 * initTeacherList, initDateList and setTotalCnt. The three filter grids share the select* fields:
 * a teacher click clears the date filter and reloads the date options, and a year click clears the
 * month and swaps in that year's months. Every filter change re-requests the first page with all
 * current filter values, and the list delegate owns the paging state.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.OfflineCoursePresenter
import com.prilalin.aobama.ui.adapter.OfflineCourseAdapter
import com.prilalin.aobama.utils.ViewUtil
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.OfflineCourseDateB
import com.pelvovel.repository.bean.response.OfflineCourseItemB
import com.pelvovel.repository.bean.response.OfflineCourseTeacherB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.setMarginTop
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.list.BaseRecyclerAdapter
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder
import kotlinx.android.synthetic.main.activity_offline_course.*
import kotlinx.android.synthetic.main.list_offline_simple_text.view.*

class OfflineCourseActivity : MVPBaseActivity<OfflineCourseActivity, OfflineCoursePresenter>() {

    // Assigned in initList; requestFirstPage and requestNextPage read its page values, so no
    // request may run before initList.
    private lateinit var listDelegate: RecyclerDelegate<Any, OfflineCourseItemB>

    // A null value means no filter. It matches the leading entry whose id or key is null, so that
    // entry is the one highlighted by default.
    private var selectTeacherId: Int? = null
    private var selectYearId: String? = null
    // The *Str fields hold the labels shown in tv_date_filter when the year and month grids are
    // collapsed.
    private var selectYearStr: String? = null
    private var selectMonthId: String? = null
    private var selectMonthStr: String? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_offline_course
    }

    // initList must come before the presenter calls, because their callbacks, such as
    // initTeacherList, trigger requestFirstPage, which needs listDelegate.
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
        initList()
        mPresenter.getBanner()
        mPresenter.getOfflineTeacher()
    }

    private fun initView() {
        tv_filter_state.setOnClickListener {
            changeExpandState()
        }

        ll_filter_container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Keeps the collapsing toolbar's minimum height equal to the filter container's
                // height, so collapsing stops at the filters. The inequality check avoids setting
                // it again on every layout pass.
                if (collapsing_tool_bar.minimumHeight != ll_filter_container.height) {
                    collapsing_tool_bar.minimumHeight = ll_filter_container.height
                }
            }
        })
    }

    private fun changeExpandState() {
        // The button's own text serves as the expand state. The first branch hides the year and
        // month grids and shows the one-line date summary instead.
        if (tv_filter_state.text == "收起") {
            tv_date_filter.visible()
            rv_filter_month.gone()
            view_month_line.gone()
            rv_filter_year.gone()
            tv_filter_state.text = "展开"
            tv_filter_state.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_homework_filter_arrow, 0)
        } else {
            tv_date_filter.gone()
            rv_filter_month.visible()
            view_month_line.visible()
            rv_filter_year.visible()
            tv_filter_state.text = "收起"
            tv_filter_state.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pack_up_arrow, 0)
        }
    }

    // Teacher filter grid. The selection is kept in selectTeacherId rather than in the adapter.
    private val teacherAdapter = object : BaseRecyclerAdapter<Any, OfflineCourseTeacherB>(this@OfflineCourseActivity) {

        override fun getItemLayoutRes(): Int {
            return R.layout.list_offline_simple_text
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            // The selected entry gets the first color. With nothing chosen, selectTeacherId is
            // null, so the inserted entry with a null teacherId is highlighted.
            holder.itemView.tv_text.setTextColor((if (selectTeacherId == item.teacherId) 0xffdc4c52 else 0xff535455).toInt())
            holder.itemView.tv_text.text = if (item.teacherId == null) "全部" else item.name
            holder.itemView.setOnClickListener {
                // Redraws all highlights, clears the year and month filters, fetches the date
                // options for this teacher, reloads the list and resets the summary label.
                selectTeacherId = item.teacherId
                notifyDataSetChanged()
                resetSelectDate()
                mPresenter.getOfflineDate(selectTeacherId)
                requestFirstPage()
                tv_date_filter.text = "全部"
            }
        }
    }

    private val yearAdapter = object : BaseRecyclerAdapter<Any, OfflineCourseDateB>(this@OfflineCourseActivity) {

        override fun getItemLayoutRes(): Int {
            return R.layout.list_offline_simple_text
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.tv_text.setTextColor((if (selectYearId == item.key) 0xffdc4c52 else 0xff535455).toInt())
            holder.itemView.tv_text.text = if (item.key == null) "全部" else item.value
            holder.itemView.setOnClickListener {
                // Choosing a year clears the month and replaces the month grid with this year's
                // months. selectMonthStr is not cleared, but the label shows only the year.
                selectYearId = item.key
                selectYearStr = item.value
                selectMonthId = null
                notifyDataSetChanged()
                monthAdapter.setDataToAdapter(item.list)
                requestFirstPage()
                tv_date_filter.text = selectYearStr
            }
        }
    }

    private val monthAdapter = object : BaseRecyclerAdapter<Any, OfflineCourseDateB.ListBean>(this@OfflineCourseActivity) {

        override fun getItemLayoutRes(): Int {
            return R.layout.list_offline_simple_text
        }

        override fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.tv_text.setTextColor((if (selectMonthId == item.key) 0xffdc4c52 else 0xff535455).toInt())
            holder.itemView.tv_text.text = if (item.key == null) "全部" else item.value
            holder.itemView.setOnClickListener {
                selectMonthId = item.key
                selectMonthStr = item.value
                notifyDataSetChanged()
                requestFirstPage()
                // For example, a year label A and a month label B give the summary "A - B".
                tv_date_filter.text = "$selectYearStr - $selectMonthStr"
            }
        }
    }

    private fun initList() {
        // Four teachers per row; the year and month grids use six per row.
        rv_filter_teacher.layoutManager = GridLayoutManager(this, 4)
        rv_filter_teacher.adapter = teacherAdapter

        rv_filter_year.layoutManager = GridLayoutManager(this, 6)
        rv_filter_year.adapter = yearAdapter

        rv_filter_month.layoutManager = GridLayoutManager(this, 6)
        rv_filter_month.adapter = monthAdapter

        val adapter = OfflineCourseAdapter(this)

        // The delegate drives the loading, empty and error states, pull-to-refresh and load-more.
        // The presenter gets it as listAction so it can deliver results into it.
        listDelegate = RecyclerDelegate(this, mMultiStateView, PullRefreshLayoutImpl(mRefreshLayout), mRecyclerView, adapter)
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {

            override fun beginHeaderRefreshing() {
                // Pull-to-refresh restarts at defaultPage, and load-more continues at mPage, both
                // with the current filters.
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity as Activity, R.color.white)
        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("线下精品课")
    }

    fun initTeacherList(teacherList: List<OfflineCourseTeacherB>) {
        // nList is the same object as teacherList, so the entry inserted at index 0 is part of
        // what the adapter receives.
        val nList = teacherList as ArrayList<OfflineCourseTeacherB>
        // leading entry without an id stands for "all"
        val item = OfflineCourseTeacherB()
        item.teacherId = null
        nList.add(0, item)
        teacherAdapter.setDataToAdapter(teacherList)

        // A null teacher id loads date options for all teachers; the first course page is then
        // requested unfiltered.
        mPresenter.getOfflineDate(null)
        requestFirstPage()
    }

    // Only the ids are cleared. The label strings stay until the next year or month click.
    private fun resetSelectDate() {
        selectYearId = null
        selectMonthId = null
    }

    fun initDateList(dateList: List<OfflineCourseDateB>) {
        // As with teachers, the insert mutates dateList itself, so the year grid starts with the
        // null-key entry.
        val nList = dateList as ArrayList<OfflineCourseDateB>
        // leading entry without a key stands for "all"
        val item = OfflineCourseDateB()
        item.key = null
        nList.add(0, item)
        yearAdapter.setDataToAdapter(dateList)

        if (dateList.isNotEmpty()) {
            // The month grid starts with the list of the first entry, which is the inserted entry.
            monthAdapter.setDataToAdapter(dateList[0].list)
        }
    }

    private fun requestFirstPage() {
        mPresenter.getOfflineCourse(listDelegate.defaultPage, listDelegate.mPageSize, selectTeacherId, selectYearId, selectMonthId)
    }

    private fun requestNextPage() {
        mPresenter.getOfflineCourse(listDelegate.mPage, listDelegate.mPageSize, selectTeacherId, selectYearId, selectMonthId)
    }

    fun initBanner(result: ArrayList<BannerB>) {
        // With no banners, the filter container's top margin is set to 0 so it sits at the top.
        if (result.size == 0) {
            ll_filter_container.setMarginTop(0)
        } else {
            result.let {
                ViewUtil.initBannerView(this, banner as ConvenientBanner<BannerB>, pageIndicatorView, it)
            }
        }
    }

    // The total is shown as given, with no formatting.
    fun setTotalCnt(totalCount: Int) {
        tv_cnt_num.text = totalCount.toString()
    }
}
