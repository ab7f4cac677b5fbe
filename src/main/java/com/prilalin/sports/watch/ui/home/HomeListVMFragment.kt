/*
 * Shows a personal ranking screen for walking or running, either per day or per week. Four fields
 * (rangeType, sportType, selectedTime, weekIndex) describe the current query, and every tab click
 * or dialog pick changes them and then calls viewModel.loadPersonalRank. The personalRank observer
 * treats the first list entry as the user's own rank and the rest as the ranking list. For running
 * it rewrites distances to one-decimal kilometres before binding. onResume resets all state to
 * day, the first sport tab and the current time, then queries again.
 */
package com.prilalin.sports.watch.ui.home

import android.os.Bundle
import android.view.View
import com.prilalin.library.R
import com.prilalin.sports.watch.base.BaseVMFragment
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
import unnamed.DayCompareUtils
import unnamed.NumberParser
import unnamed.SpannableBuilder
import unnamed.TimeUtils
import unnamed.loadSimpleImage
import unnamed.setDebounceClick
import unnamed.setLayout

class HomeListVMFragment : BaseVMFragment<WatchViewModel, FragmentHomeListBinding>() {

    // rangeType: 1 日榜, 2 周榜
    private var rangeType = 1

    // sportType: 1 步行, 2 跑步
    private var sportType = 1

    // 当前选中日期时间戳
    private var selectedTime: Long = System.currentTimeMillis()

    // 周榜
    private var weekGroups: List<WeekGroup>? = null
    /**
     * Index into weekGroups; 0 is the first group, and that group's firstDayStartTime becomes
     * selectedTime when the week range is chosen.
     */
    private var weekIndex = 0

    // 顶部运动 Tab 适配器
    private var exerciseAdapter: ExerciseRankingsAdapter? = null

    // 列表适配器
    private var listAdapter: ListRankingsAdapter? = null

    /**
     * These same bean instances are submitted to the tab adapter, so toggling isChoose there
     * changes them here. Index 0 is the default tab in both initView and resetAndQuery.
     */
    private val sportTabs = arrayListOf(
        ExerciseRankingsBean("步行", 1, false),
        ExerciseRankingsBean("跑步", 2, false)
    )

    override fun initView(bundle: Bundle?) {
        // 顶部返回：结束当前页面
        binding.imageHome.setOnClickListener {
            activity?.finish()
        }

        // 列表说明弹窗
        binding.tvListExplanation.setDebounceClick {
            context?.let { ListExplanationDialog.show(it) }
        }

        // 初始化周榜数据
        weekGroups = DayCompareUtils.buildWeekGroups()

        // 初始化时间对比 UI 状态
        updateDateTabs()

        // 初始化运动 Tab
        binding.mTabRecyclerView.apply {
            setLayout(0)
            exerciseAdapter = ExerciseRankingsAdapter()
            adapter = exerciseAdapter
            // The first tab is marked and sportType and the unit label are synced before
            // submitList, so the first render matches the initial query state.
            sportTabs[0].isChoose = true
            sportType = sportTabs[0].sportType
            updateUnitLabel()
            exerciseAdapter?.submitList(sportTabs)
            exerciseAdapter?.setOnItemClickListener { adapter, view, position ->
                val detailBean = adapter.getItem(position) as ExerciseRankingsBean?
                detailBean?.let {
                    // Tapping the tab that is already chosen does nothing, so no duplicate request
                    // is sent.
                    if (!it.isChoose) {
                        // Every tab is notified, not only the tapped one, so the previously chosen
                        // tab also redraws as unselected.
                        exerciseAdapter?.items?.forEachIndexed { index, tabBean ->
                            if (index == position) {
                                tabBean.isChoose = true
                                sportType = tabBean.sportType
                                updateUnitLabel()
                            } else {
                                tabBean.isChoose = false
                            }
                            exerciseAdapter?.notifyItemChanged(index)
                        }
                        // Only the sport changes here; the current range and date are kept for the
                        // reload.
                        viewModel.loadPersonalRank(context, rangeType, sportType, selectedTime)
                    }
                }
            }
        }

        // 初始化列表区域
        binding.mRecyclerView.apply {
            setLayout(1)
            listAdapter = ListRankingsAdapter()
            adapter = listAdapter
        }

        // 列表数据
        viewModel.personalRank.observe(viewLifecycleOwner) { data ->
            val list = data?.list
            // A null result, a null list or an empty list all hide the own-rank block and clear
            // the list.
            if (list.isNullOrEmpty()) {
                binding.mRelativeMyRank.visibility = View.GONE
                listAdapter?.submitList(emptyList())
                return@observe
            }

            binding.mRelativeMyRank.visibility = View.VISIBLE

            val myRank = list.firstOrNull() // 假设第一个是自己的排名
            // With a single-entry list, drop(1) gives an empty list, so the own rank shows while
            // the ranking list is empty.
            val top10List = list.drop(1) // 其余为排行榜数据
            
            // 如果是跑步，将距离转换为公里
            if (sportType == 2) {
                myRank?.let { 
                    it.num?.let { numStr ->
                        NumberParser.parse(numStr)?.let { distanceKm ->
                            it.num = TimeUtils.formatKilometersOneDecimal(distanceKm)
                        }
                    }
                }
                top10List?.forEach { 
                    NumberParser.parse(it.num)?.let { distanceKm ->
                        it.num = TimeUtils.formatKilometersOneDecimal(distanceKm)
                    }
                }
            }
            
            myRank?.let { bindMyRank(it) }
            listAdapter?.submitList(top10List)
        }

        binding.mRelativeDayList.setDebounceClick {
            // Switching back to the day range always resets the date to now, not to the last
            // picked day.
            if (rangeType != 1) {
                rangeType = 1
                selectedTime = System.currentTimeMillis()
                updateDateTabs()
                viewModel.loadPersonalRank(requireContext(), rangeType, sportType, selectedTime)
            }
        }

        // 周榜切换
        binding.mRelativeWeekList.setDebounceClick {
            if (rangeType != 2) {
                rangeType = 2
                // The week groups are rebuilt if they are null or empty.
                if (weekGroups.isNullOrEmpty()) weekGroups = DayCompareUtils.buildWeekGroups()

                // The week range always starts from the first group. If no group exists,
                // selectedTime keeps its previous value.
                weekIndex = 0
                weekGroups?.getOrNull(weekIndex)?.let { week ->
                    selectedTime = week.firstDayStartTime
                }
                updateDateTabs()
                viewModel.loadPersonalRank(requireContext(), rangeType, sportType, selectedTime)
            }
        }


        // One label opens a different picker depending on rangeType. Each picker callback updates
        // selectedTime and the label text, then reloads.
        binding.tvDialog.setDebounceClick {
            if (rangeType == 1) {
                // If the fragment is detached there is no context, so no dialog is shown.
                val dialogContext = context ?: return@setDebounceClick
                DailyRankingHistoryDialog.show(dialogContext, selectedTime) { pickedTime ->
                    selectedTime = pickedTime
                    binding.tvDialog.text = TimeUtils.formatChineseDate(selectedTime)
                    viewModel.loadPersonalRank(context, rangeType, sportType, selectedTime)
                }
            } else {
                // 周榜列表弹窗
                if (weekGroups.isNullOrEmpty()) weekGroups = DayCompareUtils.buildWeekGroups()
                weekGroups?.let { weeks ->
                    val dialogContext = context ?: return@setDebounceClick
                    WeeklyChartDialog.show(dialogContext, weeks, weekIndex) { index ->
                        weekIndex = index
                        // An out-of-range index keeps the old selectedTime, and the label on the
                        // next line becomes empty.
                        selectedTime = weeks.getOrNull(weekIndex)?.firstDayStartTime ?: selectedTime
                        binding.tvDialog.text = weeks.getOrNull(weekIndex)?.dateRangeString
                        viewModel.loadPersonalRank(requireContext(), rangeType, sportType, selectedTime)
                    }
                }
            }
        }

    }

    /**
     * This runs on every resume, including the first one after initView. Selections made before
     * leaving the screen are therefore discarded.
     */
    override fun onResume() {
        super.onResume() // 必须执行父类方法
        //重新设置下默认选择，重新进入的话，让其重新获取接口
        resetAndQuery()
    }

    /**
     * sportType is first set to 1 and then overwritten from the first tab whenever the adapter has
     * items.
     */
    private fun resetAndQuery() {
        rangeType = 1
        sportType = 1
        weekIndex = 0
        selectedTime = System.currentTimeMillis()
        val mTabList = exerciseAdapter?.items
        if (!mTabList.isNullOrEmpty()) {
            mTabList.forEachIndexed { index, tabBean ->
                if (index == 0) {
                    tabBean.isChoose = true
                    sportType = tabBean.sportType
                } else {
                    tabBean.isChoose = false
                }
                exerciseAdapter?.notifyItemChanged(index)
            }
        }
        updateDateTabs()
        updateUnitLabel()
        // Unlike the click handlers, this call passes a null context.
        viewModel.loadPersonalRank(null, rangeType, sportType, selectedTime)
    }

    /**
     * A rank of 0 or less shows "未上榜". For example, rank 3 shows "3" in dark color above a smaller
     * gray "我的排名" line at size 10.
     */
    private fun bindMyRank(rank: PersonalRankItemBean) {
        SpannableBuilder.with(binding.tvLeftTitle)
            .append(if (rank.rank <= 0) "未上榜" else rank.rank.toString())
            .color(resources.getColor(R.color.color_222222))
            .append("\n").append("我的排名")
            .color(resources.getColor(R.color.color_999999))
            .size(10)
            .build()

        // For running, num has already been converted to kilometres by the observer before this
        // binding.
        binding.tvRightContent.text = rank.num
        binding.imgAvatar.loadSimpleImage(rank.avatar)
        binding.tvName.text = rank.nickname
    }

    /**
     * Any sportType other than 1 or 2 leaves the label text unchanged.
     */
    private fun updateUnitLabel() {
        when(sportType){
            1 -> {
                binding.tvOrganization.text = "步数（每1小时更新）"
            }
            2 -> {
                binding.tvOrganization.text = "距离(km/每1小时更新 )"
            }
        }
    }

    /** 日 / 周 标题、背景图的选中态 UI 切换 */
    private fun updateDateTabs() {
        // 先重置为未选中
        binding.tvDayTitle.setTextColor(resources.getColor(R.color.color_999999))
        // Both titles and backgrounds are reset first, so only the branch below can mark one as
        // selected.
        binding.tvWeekTitle.setTextColor(resources.getColor(R.color.color_999999))
        binding.tvWeekBg.visibility = View.GONE
        binding.tvDayBg.visibility = View.GONE
        // 按 rangeType 设置选中项
        when (rangeType) {
            1 -> {
                binding.tvDayTitle.setTextColor(resources.getColor(R.color.color_222222))
                binding.tvDayBg.visibility = View.VISIBLE
                binding.tvDialog.text = TimeUtils.formatChineseDate(selectedTime)
            }
            2 -> {
                binding.tvWeekTitle.setTextColor(resources.getColor(R.color.color_222222))
                binding.tvWeekBg.visibility = View.VISIBLE
                // If no week group exists at weekIndex, the label keeps whatever text it had
                // before.
                weekGroups?.getOrNull(weekIndex)?.let { week ->
                    binding.tvDialog.text = week.dateRangeString
                }
            }
        }
    }

    companion object {

        /**
         * Creates a new instance with no arguments, so every field starts at its declared default
         * until onResume resets the state anyway.
         */
        fun create(): HomeListVMFragment = HomeListVMFragment()
    }

}
