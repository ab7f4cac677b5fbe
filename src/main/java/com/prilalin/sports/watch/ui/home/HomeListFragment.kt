/*
 * Drives a two-level ranking screen: a horizontal tab row picks the sport type and a day/week
 * switch picks the period, and every change calls mViewModel.loadPersonalRank with the current
 * dateType, sportType and selectedTime. Results come back through the personalRank LiveData
 * observer, which splits the list into the user's own entry and everyone else's and binds them to
 * the header block and the ranking adapter. The four mutable fields dateType, sportType, weekIndex
 * and selectedTime are shared by all click handlers and must be kept consistent before each load.
 * Each onResume resets them all and reloads, so selections do not survive the fragment being
 * paused.
 */
package com.prilalin.sports.watch.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ExerciseRankingsBean
import com.prilalin.sports.watch.bean.PersonalRankItemBean
import com.prilalin.sports.watch.bean.WeekGroup
import com.prilalin.sports.watch.databinding.FragmentHomeListBinding
import com.prilalin.sports.watch.ui.adapter.ExerciseRankingsAdapter
import com.prilalin.sports.watch.ui.adapter.ListRankingsAdapter
import com.prilalin.sports.watch.ui.dialog.DailyRankingHistoryDialog
import com.prilalin.sports.watch.ui.dialog.ListExplanationDialog
import com.prilalin.sports.watch.ui.dialog.WeeklyChartDialog
import unnamed.ImageLoader
import unnamed.NumberParser
import unnamed.RecyclerLayoutUtils
import unnamed.SpanBuilder
import unnamed.TimeUtils
import unnamed.DayCompareUtils
import unnamed.click

class HomeListFragment : BaseFragment<WatchViewModel, FragmentHomeListBinding>() {

    /**
     * Built in initView and rebuilt only when null or empty; week mode reads the date range and
     * start time of the group at weekIndex from it.
     */
    private var weekGroups: List<WeekGroup>? = null

    companion object {
        fun newInstance(): HomeListFragment {
            return HomeListFragment()
        }
    }

    /**
     * 运动类型选项卡适配器
     */
    private var tabAdapter: ExerciseRankingsAdapter? = null

    /**
     * 排行榜适配器
     */
    private var rankingAdapter: ListRankingsAdapter? = null

    /**
     * Position in weekGroups; reset to 0 when entering week mode and on resume, otherwise set by
     * the weekly dialog callback.
     */
    private var weekIndex = 0

    /**
     * Taken from the chosen tab bean; 2 turns on kilometre formatting in the observer, and
     * updateOrganizationLabel reads this value.
     */
    private var sportType = 1

    /**
     * 日期选择天/周1/2
     */
    private var dateType = 1

    /**
     * 表示选中日期的时间戳
     */
    private var selectedTime = System.currentTimeMillis()


    /**
     * The isChoose flag on these beans is the only record of which tab is selected, and it is
     * changed in place by the click and reset paths.
     */
    private val sportTabs = arrayListOf(
        ExerciseRankingsBean("步行", 1, false),
        ExerciseRankingsBean("跑步", 2, false)
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding.imageHome.setOnClickListener { onBackClicked(it) }
        binding.tvListExplanation.click {
            context?.let { ctx ->
                ListExplanationDialog.show(ctx)
            }
        }
        // 初始化周分组
        weekGroups = DayCompareUtils.buildWeekGroups()
        // 初始化日期标题
        updateDateTabs()

        // 初始化运动类型选项卡
        val sportRecyclerView = binding.mTabRecyclerView
        RecyclerLayoutUtils.setup(
            recyclerView = sportRecyclerView,
            orientation = LinearLayoutManager.HORIZONTAL
        )
        sportRecyclerView.adapter = ExerciseRankingsAdapter().also {
            tabAdapter = it
        }
        // Marks the first tab chosen and copies its type before updateOrganizationLabel runs, so
        // the label matches the highlighted tab on first display.
        sportTabs[0].apply {
            isChoose = true
            this@HomeListFragment.sportType = this.sportType
        }
        // 修改显示排行名称
        updateOrganizationLabel()
        tabAdapter?.submitList(sportTabs)
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            onSportTabSelected(sportRecyclerView, adapter, view, position)
        }
        // 初始化排行列表适配器和数据
        val listRankingRecyclerView = binding.mRecyclerView
        RecyclerLayoutUtils.setup(
            recyclerView = listRankingRecyclerView,
            orientation = LinearLayoutManager.VERTICAL
        )
        listRankingRecyclerView.adapter = ListRankingsAdapter().also {
            rankingAdapter = it
        }
        val liveData = mViewModel.personalRank
        // 观察排行榜数据变化（第一个是属于自己的排行第二个是所有人的排行）
        liveData.observe(viewLifecycleOwner) { value ->
            if (value?.list.isNullOrEmpty()) {
                binding.mRelativeMyRank.visibility = View.GONE
                rankingAdapter?.submitList(emptyList())
            } else {
                binding.mRelativeMyRank.visibility = View.VISIBLE
                // 第一个数据是我的排行
                val myRankBean = value?.list?.firstOrNull()
                // 剩下的数据都是所有人的排行
                val allRankings = value?.list?.drop(1)
                // For type 2 each num string is parsed and replaced by the kilometre-formatted
                // text; when parsing yields null the ?.let chain stops and the original string
                // stays. The beans are changed in place before binding.
                if (sportType == 2) {
                    myRankBean?.apply {
                        this.num?.let { NumberParser.parse(it) }
                            ?.let { TimeUtils.formatKilometersOneDecimal(it) }
                            ?.let { this@apply.num = it }
                    }
                    allRankings?.forEach { ranking ->
                        NumberParser.parse(ranking.num)
                            ?.let { TimeUtils.formatKilometersOneDecimal(it) }
                            ?.let { ranking.num = it }
                    }
                }
                myRankBean?.let { bindMyRank(it) }
                rankingAdapter?.submitList(allRankings)
            }
        }
        // 天按钮点击
        binding.mRelativeDayList.click {
            // Tapping the already-active period does nothing; switching back to day always jumps
            // to the current time rather than the last day picked.
            if (dateType != 1) {
                dateType = 1
                selectedTime = System.currentTimeMillis()
                updateDateTabs()
                mViewModel.loadPersonalRank(requireContext(), dateType, sportType, selectedTime)
            }
        }
        // 周按钮点击
        binding.mRelativeWeekList.click {
            if (dateType != 2) {
                dateType = 2
                // 初始化周分组
                weekGroups =
                    if (weekGroups.isNullOrEmpty()) DayCompareUtils.buildWeekGroups() else weekGroups
                // Entering week mode always starts at the first group; if the group list has no
                // entry at index 0, selectedTime keeps its previous value.
                weekIndex = 0
                selectedTime = weekGroups?.getOrNull(weekIndex)?.firstDayStartTime ?: selectedTime
                updateDateTabs()
                mViewModel.loadPersonalRank(requireContext(), dateType, sportType, selectedTime)
            }
        }
        // 日历/弹窗点击
        binding.tvDialog.click {
            // In day mode the dialog callback sets the header text directly instead of calling
            // updateDateTabs, since the tab highlight is unchanged.
            if (dateType == 1) {
                context?.let { ctx ->
                    DailyRankingHistoryDialog.show(ctx, selectedTime) { time ->
                        selectedTime = time
                        binding.tvDialog.text = TimeUtils.formatDate(selectedTime)
                        mViewModel.loadPersonalRank(context, dateType, sportType, selectedTime)
                    }
                }
            } else {
                // The week list is made non-empty again before the dialog opens, so the picker
                // always gets groups to show.
                weekGroups =
                    if (weekGroups.isNullOrEmpty()) DayCompareUtils.buildWeekGroups() else weekGroups
                weekGroups?.let { groups ->
                    context?.let { ctx ->
                        WeeklyChartDialog.show(ctx, groups, weekIndex) { selectedWeekIndex ->
                            weekIndex = selectedWeekIndex
                            // The chosen group's first-day start becomes the query time; an
                            // out-of-range index leaves selectedTime as it was.
                            selectedTime =
                                groups.getOrNull(weekIndex)?.firstDayStartTime ?: selectedTime
                            binding.tvDialog.text = groups.getOrNull(weekIndex)?.dateRangeString
                            mViewModel.loadPersonalRank(requireContext(), dateType, sportType, selectedTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, including the first after initView, so the initial load comes from
     * here.
     */
    override fun onResume() {
        super.onResume()
        // 重置所有状态并重新加载
        resetAndReload()
    }

    /**
     * 重置所有状态并重新加载数据
     */
    private fun resetAndReload() {
        // Resets to day mode, type 1, the first week and the current time before touching the
        // tabs.
        dateType = 1
        sportType = 1
        weekIndex = 0
        selectedTime = System.currentTimeMillis()
        // 重置运动类型\时间戳等选项卡为第一个
        if (tabAdapter?.items.isNullOrEmpty().not()) {
            // Re-selects the first tab and takes its sportType, which replaces the 1 assigned
            // above if the bean holds a different value.
            tabAdapter?.items?.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.isChoose = true
                    sportType = bean.sportType
                } else {
                    bean.isChoose = false
                }
                tabAdapter?.notifyItemChanged(index)
            }
        }
        updateDateTabs()
        updateOrganizationLabel()
        // The named arguments map dateType, sportType and selectedTime onto the view model's
        // parameter names in the same order the positional calls use.
        mViewModel.loadPersonalRank(rankType = dateType, pageSize = sportType, userId = selectedTime)
    }

    /**
     * 收到顶部选择运动类型（步行/跑步）
     * 更新选中状态并请求对应数据
     */
    private fun onSportTabSelected(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null item, or one that is not an ExerciseRankingsBean, ends the click with no change.
        val clickBean = adapter.getItem(position) as ExerciseRankingsBean? ?: return
        // Clicking the tab that is already chosen triggers no reload.
        if (!clickBean.isChoose) { // 只处理未选中状态的点击
            // 更新选中列表的选中状态
            tabAdapter?.items?.forEachIndexed { index, anyBean ->
                val bean = anyBean as ExerciseRankingsBean
                if (index == position) {
                    bean.isChoose = true
                    sportType = bean.sportType
                    updateOrganizationLabel()// 更新类型名称
                } else {
                    bean.isChoose = false
                }
                tabAdapter?.notifyItemChanged(index)
            }
            // Keeps the current dateType and selectedTime, so switching sport re-queries the same
            // day or week.
            mViewModel.loadPersonalRank(recyclerView.context, dateType, sportType, selectedTime)
        }
    }

    /**
     * 绑定自己的排行信息
     */
    private fun bindMyRank(itemBean: PersonalRankItemBean) {
        // 更新排名
        SpanBuilder.of(binding.tvLeftTitle)
            .append(if (itemBean.rank <= 0) "未上榜" else itemBean.rank.toString())
            .color(resources.getColor(com.prilalin.library.R.color.color_222222))
            .append("\n")
            .append("我的排名")
            .color(resources.getColor(com.prilalin.library.R.color.color_999999))
            .size(10)
            .build()
        // 更新具体数值
        binding.tvRightContent.text = itemBean.num
        // 更新用户头像
        ImageLoader.load(binding.imgAvatar, itemBean.avatar)
        // 更新昵称
        binding.tvName.text = itemBean.nickname
    }

    // --- 视图更新 ---
    private fun updateOrganizationLabel() {
        // No else branch: any value other than 1 or 2 leaves the previous label text in place.
        when (sportType) {
            1 -> binding.tvOrganization.text = "步数（每1小时更新）"
            2 -> binding.tvOrganization.text = "距离(km/每1小时更新 )"
        }
    }

    private fun updateDateTabs() {
        // Both period tabs are first set to the grey style, then only the active one is
        // highlighted below, so exactly one shows as selected for dateType 1 or 2.
        binding.tvDayTitle.setTextColor(resources.getColor(com.prilalin.library.R.color.color_999999))
        binding.tvWeekTitle.setTextColor(resources.getColor(com.prilalin.library.R.color.color_999999))
        binding.tvWeekBg.visibility = View.GONE
        binding.tvDayBg.visibility = View.GONE

        when (dateType) {
            1 -> {
                binding.tvDayTitle.setTextColor(resources.getColor(com.prilalin.library.R.color.color_222222))
                binding.tvDayBg.visibility = View.VISIBLE
                binding.tvDialog.text = TimeUtils.formatDate(selectedTime)
            }

            2 -> {
                binding.tvWeekTitle.setTextColor(resources.getColor(com.prilalin.library.R.color.color_222222))
                binding.tvWeekBg.visibility = View.VISIBLE
                // If weekIndex has no group, the header keeps whatever text it last showed.
                weekGroups?.getOrNull(weekIndex)?.let { group ->
                    binding.tvDialog.text = group.dateRangeString
                }
            }
        }
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    private fun onBackClicked(view: View) {
        // 关闭当前页面
        activity?.finish()
    }
}
