/*
 * Shows the user's latest weight, BMI and weight level, plus two trend charts (weight and BMI) for
 * a chosen time range. Three tabs set timeRange: 1 is a single month labelled "year-MM", 2 is a
 * single year labelled "year", and 3 is all data with the switch bar hidden. The previous and next
 * buttons move year and month through stepTimeLabel and pass the new label to
 * refreshSwitchContent, which requests trend data from the view model. The weightInfo and
 * weightTrend observers registered in initView redraw the view, and the trend observer reads the
 * current timeRange when data arrives. year, month, timeRange and switchContent are shared state
 * that every click handler changes.
 */
package com.prilalin.sports.watch.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityBodyWeightIndexBinding
import unnamed.TimeUtils
import unnamed.WeekUtils
import unnamed.ToastUtils
import unnamed.clickResponse

class BodyWeightIndexActivity : BaseVMActivity<WatchViewModel, ActivityBodyWeightIndexBinding>() {
    /**
     * Both start at 0 and are set from the current year-month in initView before any label is
     * built or any request is sent.
     */
    private var year: Int = 0
    private var month: Int = 0
    /**
     * 1 = month, 2 = year, 3 = all data; 1 is the default tab.
     */
    private var timeRange = 1
    /**
     * Holds the last label sent to loadWeightTrend and shown in the bar; in mode 3 it is left
     * unchanged, so the hidden text view keeps the previous label.
     */
    private var switchContent = ""

    /**
     * 前进/后退一个时间单位，返回新的标签字符串（timeRange=1 为"年-月"，timeRange=2 为"年"，其余返回 null）
     * 全局 year/month 同步更新
     */
    private fun stepTimeLabel(isPrevious: Boolean): String? {
        return when (timeRange) {
            1 -> {
                if (isPrevious) {
                    // Stepping back from January wraps to December of the year before, e.g.
                    // 2024-01 becomes 2023-12.
                    if (month > 1) month-- else {
                        month = 12; year--
                    }
                } else {
                    // Stepping forward from December wraps to January of the next year, e.g.
                    // 2023-12 becomes 2024-01.
                    if (month < 12) month++ else {
                        month = 1; year++
                    }
                }
                "$year-${TimeUtils.padTwo(month)}"
            }

            2 -> {
                // In year mode only year moves; month keeps its value and is ignored by the label.
                if (isPrevious) year-- else year++
                "$year"
            }

            else -> null
        }
    }

    /**
     * 根据 timeRange 和 当前全局 year/month 调接口 + 更新切换标签
     */
    private fun refreshSwitchContent(label: String? = null) {
        when (timeRange) {
            1 -> {
                // A null label means the label is rebuilt from the current year and month, as
                // updateRangeTabs does; a label from stepTimeLabel already matches them.
                switchContent = label ?: "$year-${TimeUtils.padTwo(month)}"
                mViewModel.loadWeightTrend(timeRange, switchContent)
            }

            2 -> {
                switchContent = label ?: "$year"
                mViewModel.loadWeightTrend(timeRange, switchContent)
            }

            else -> {
                // timeRange=3：无切换栏，不传时间参数
                mViewModel.loadWeightTrend(timeRange)
            }
        }
        // In mode 3 this writes the old switchContent back, but the bar is hidden by
        // updateRangeTabs.
        binding.tvSwitchContent.text = switchContent
    }

    /** 更新三个tab背景 + 切换栏显隐 + 标签文字 */
    private fun updateRangeTabs() {
        // Clear all three tabs and hide the switch bar first, then highlight only the selected
        // tab; without this reset, the previously selected tab would stay highlighted.
        binding.tvMonth.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvYears.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvAll.setBackgroundColor(Color.parseColor("#00000000"))
        binding.mRelativeShwich.visibility = View.GONE
        when (timeRange) {
            1 -> {
                binding.tvMonth.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
                binding.mRelativeShwich.visibility = View.VISIBLE
            }

            2 -> {
                binding.tvYears.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
                binding.mRelativeShwich.visibility = View.VISIBLE
            }

            else -> {
                binding.tvAll.setBackgroundResource(R.drawable.shape_rounded_ffffff_100_bg)
            }
        }
        // Every tab change reloads the trend data for the new range.
        refreshSwitchContent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mToolBar = binding.includeToolBar
        initToolBar(mToolBar, "体重指标", Color.parseColor("#00000000"))
        //体重指标
        mViewModel.loadWeightInfo()
        mViewModel.weightInfo.observe(this) {
            // Weight is divided by 1000 to show kg, e.g. 65500 becomes 65.5kg; if the info or its
            // weight is null, the text reads "nullkg".
            binding.tvNewWeight.text = "${it?.weight?.toFloat()?.div(1000)}kg"
            binding.tvNewBMI.text = "${it?.bmi}"
            //体重等级 1=偏瘦 2=正常 3=超重 4=肥胖 5=重度肥胖
            when (it?.weightLevel) {
                1 -> {
                    binding.tvNewWeightLevel.text = "偏瘦"
                    binding.tvNewWeightLevel.setTextColor(Color.parseColor("#FEC834"))
                }

                2 -> {
                    binding.tvNewWeightLevel.text = "正常"
                    binding.tvNewWeightLevel.setTextColor(Color.parseColor("#24C68A"))
                }

                3 -> {
                    binding.tvNewWeightLevel.text = "超重"
                    binding.tvNewWeightLevel.setTextColor(Color.parseColor("#FE594D"))
                }

                4 -> {
                    binding.tvNewWeightLevel.text = "肥胖"
                    binding.tvNewWeightLevel.setTextColor(Color.parseColor("#FF2971"))
                }

                5 -> {
                    binding.tvNewWeightLevel.text = "重度肥胖"
                    binding.tvNewWeightLevel.setTextColor(Color.parseColor("#D30058"))
                }

                else -> {
                    // A null or unknown level shows a placeholder in the same green used for level
                    // 2.
                    binding.tvNewWeightLevel.text = " --"
                    binding.tvNewWeightLevel.setTextColor(Color.parseColor("#24C68A"))
                }
            }
        }
        // 初始化当前年月
        val (y, m) = WeekUtils.getCurrentYearMonth()
        // This must run before the first updateRangeTabs call so that the first label and request
        // use the current month rather than 0.
        year = y.toInt()
        month = m.toInt()
        //默认一个月
        updateRangeTabs()

        // Clicking the tab that is already selected does nothing; switching tabs resets year and
        // month to today so the new range starts from the current period.
        binding.tvMonth.clickResponse(block = {
            if (timeRange != 1) {
                //切换时 应该重置，默认是当前
                val (y, m) = WeekUtils.getCurrentYearMonth()
                year = y.toInt()
                month = m.toInt()
                timeRange = 1
                updateRangeTabs()
            }
        })
        binding.tvYears.clickResponse(block = {
            if (timeRange != 2) {
                //切换时 应该重置，默认是当前
                val (y, m) = WeekUtils.getCurrentYearMonth()
                year = y.toInt()
                month = m.toInt()
                timeRange = 2
                updateRangeTabs()
            }
        })
        binding.tvAll.clickResponse(block = {
            if (timeRange != 3) {
                //切换时 应该重置，默认是当前
                val (y, m) = WeekUtils.getCurrentYearMonth()
                year = y.toInt()
                month = m.toInt()
                timeRange = 3
                updateRangeTabs()
            }
        })
        // Stepping back has no lower bound; in mode 3 stepTimeLabel returns null and changes
        // nothing, so this would only reload all data.
        binding.mPreviousOne.clickResponse(block = {
            refreshSwitchContent(stepTimeLabel(true))
        })
        binding.mNextOne.clickResponse(block = {
            try {
                // year and month are advanced first and checked afterwards by comparing yyyymm
                // integers, e.g. 2024*100+7 = 202407 against the current 202406. When the step
                // goes past the current month, both fields snap back to the current year-month, a
                // toast is shown, and no request is sent.
                val label = stepTimeLabel(false)
                val (currentYear, currentMonth) = WeekUtils.getCurrentYearMonth()
                // In year mode month stays fixed, so only the year decides the result: 2025-06
                // against a current 2024-06 gives 202506 > 202406 and resets both fields.
                if (year * 100 + month > currentYear.toInt() * 100 + currentMonth.toInt()) {
                    ToastUtils.show("已至最新时间")
                    year = currentYear.toInt()
                    month = currentMonth.toInt()
                } else {
                    refreshSwitchContent(label)
                }
            } catch (e: Exception) {
                ToastUtils.show("暂不支持切换")
            }
        })
        mViewModel.weightTrend.observe(this) {
            // A null response or a null list is ignored, so the charts keep whatever they last
            // drew.
            if (it == null || it.list == null) return@observe
            if (it.list.isNotEmpty()) {
                // All three branches draw the same charts. A timeRange value other than 1–3 leaves
                // the charts untouched, even when the list is non-empty.
                when (timeRange) {
                    1 -> {
                        // The bottom axis shows only the first and last dates in the list; weight
                        // values are passed through unchanged, with the same 100000 first argument
                        // used for the BMI chart.
                        binding.mBodiWeight
                            .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                            .setColors("#0D62FF", intArrayOf(
                                Color.parseColor("#260D62FF"),
                                Color.parseColor("#000D62FF")
                            ))
                            .setBottomLabels(ArrayList(listOf(
                                TimeUtils.formatLabel(it.list[0].date),
                                TimeUtils.formatLabel(it.list[it.list.size - 1].date)
                            )))
                            .setData(100000, ArrayList(it.list.map { k -> k.weight }))
                        binding.mBodiWeightBmi
                            .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                            .setColors("#0D62FF", intArrayOf(
                                Color.parseColor("#260D62FF"),
                                Color.parseColor("#000D62FF")
                            ))
                            .setBottomLabels(ArrayList(listOf(
                                TimeUtils.formatLabel(it.list[0].date),
                                TimeUtils.formatLabel(it.list[it.list.size - 1].date)
                            )))
                            .setData(100000, ArrayList(it.list.map { k -> (k.bmi * 1000).toInt() }))
                    }

                    2 -> {
                        binding.mBodiWeight
                            .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                            .setColors("#0D62FF", intArrayOf(
                                Color.parseColor("#260D62FF"),
                                Color.parseColor("#000D62FF")
                            ))
                            .setBottomLabels(ArrayList(listOf(
                                TimeUtils.formatLabel(it.list[0].date),
                                TimeUtils.formatLabel(it.list[it.list.size - 1].date)
                            )))
                            .setData(100000, ArrayList(it.list.map { k -> k.weight }))
                        binding.mBodiWeightBmi
                            .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                            .setColors("#0D62FF", intArrayOf(
                                Color.parseColor("#260D62FF"),
                                Color.parseColor("#000D62FF")
                            ))
                            .setBottomLabels(ArrayList(listOf(
                                TimeUtils.formatLabel(it.list[0].date),
                                TimeUtils.formatLabel(it.list[it.list.size - 1].date)
                            )))
                            .setData(100000, ArrayList(it.list.map { k -> (k.bmi * 1000).toInt() }))
                    }

                    3 -> {
                        binding.mBodiWeight
                            .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                            .setColors("#0D62FF", intArrayOf(
                                Color.parseColor("#260D62FF"),
                                Color.parseColor("#000D62FF")
                            ))
                            .setBottomLabels(ArrayList(listOf(
                                TimeUtils.formatLabel(it.list[0].date),
                                TimeUtils.formatLabel(it.list[it.list.size - 1].date)
                            )))
                            .setData(100000, ArrayList(it.list.map { k -> k.weight }))
                        binding.mBodiWeightBmi
                            .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                            .setColors("#0D62FF", intArrayOf(
                                Color.parseColor("#260D62FF"),
                                Color.parseColor("#000D62FF")
                            ))
                            .setBottomLabels(ArrayList(listOf(
                                TimeUtils.formatLabel(it.list[0].date),
                                TimeUtils.formatLabel(it.list[it.list.size - 1].date)
                            )))
                            .setData(100000, ArrayList(it.list.map { k -> (k.bmi * 1000).toInt() }))
                    }
                }
            } else {
                // When the list is empty, both charts are redrawn flat with twelve zero points and
                // placeholder date labels, which clears the previous curves.
                binding.mBodiWeight
                    .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                    .setColors("#0D62FF", intArrayOf(
                        Color.parseColor("#260D62FF"),
                        Color.parseColor("#000D62FF")
                    ))
                    .setBottomLabels(ArrayList(listOf("00/00", "00/00")))
                    .setData(100000, ArrayList(intArrayOf(0,0,0,0,0,0,0,0,0,0,0,0).toList()))
                binding.mBodiWeightBmi
                    .setYLabels(ArrayList(TimeUtils.axisValues(100)))
                    .setColors("#0D62FF", intArrayOf(
                        Color.parseColor("#260D62FF"),
                        Color.parseColor("#000D62FF")
                    ))
                    .setBottomLabels(ArrayList(listOf("00/00", "00/00")))
                    .setData(100000, ArrayList(intArrayOf(0,0,0,0,0,0,0,0,0,0,0,0).toList()))
            }
        }
    }
}
