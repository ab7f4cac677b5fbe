/*
 * Renders a list of course schedule entries in a RecyclerView, using one of two row layouts chosen
 * by the constructor's itemKind rather than by each item, or an error layout for any other kind. A
 * schedule with exactly one class shows that class's count and a single styled button. Any other
 * class count fills a container with one generated row per class. Both paths report a choice
 * through the listener set by setOnDateSelectionListener, passing the class's cntType, the
 * schedule id and the class id, in that order.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding
import com.prilalin.aobama.databinding.LayoutLineClassSelectionPeriodBinding
import com.prilalin.aobama.databinding.LayoutTrainingCampSelectionViewBinding
import com.prilalin.aobama.ext.createUpcomingClassScheduleView
import com.prilalin.library.data.CourseScheduleItemBean

import unnamed.OnDateSelectionListener
import unnamed.ToastUtils
import unnamed.isGone
import unnamed.isVisible
import unnamed.onDebouncedClick

/**
 * itemKind picks the layout for the whole list: 0 gives the single-line layout, 1 the training
 * camp layout, and any other value the error layout.
 */
class ClassScheduleAdapter(private val itemKind: Int) : BaseMultiItemAdapter<CourseScheduleItemBean>() {

    /**
     * These ids are registered with addItemType in init and returned by computeViewType, so they
     * must stay distinct from each other.
     */
    private val lineViewType = 100 // 单行模式 类型
    private val trainingViewType = 101 // 训练营模式 类型
    private val unknownViewType = 404 // 无效 类型

    /**
     * Stays null until setOnDateSelectionListener is called; clicks before then reach no one
     * because every call site uses a safe call.
     */
    private var dateSelectionListener: OnDateSelectionListener? = null

    init {
        // addItemType returns the adapter, which lets the three registrations and onItemViewType
        // be chained in one expression.
        addItemType(lineViewType, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseScheduleItemBean, LineClassSelectionPeriodModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LineClassSelectionPeriodModule {
                val binding = LayoutLineClassSelectionPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LineClassSelectionPeriodModule(binding)
            }

            override fun onBind(holder: LineClassSelectionPeriodModule, position: Int, bean: CourseScheduleItemBean?) {
                // A null bean returns before touching the holder, so the row keeps whatever an
                // earlier bind put into it.
                bean ?: return
                holder.binding.apply {
                    tvStartTime.text = bean.startTime
                    tvEndTime.text = bean.endTime
                    // 日程 名字
                    if (!bean.scheduleName.isNullOrEmpty()) {
                        tvScheduleName.isVisible()
                        tvScheduleName.text = bean.scheduleName
                    } else {
                        tvScheduleName.isGone()
                    }
                    // 只有一个班级时直接显示名额和按钮，否则列出所有班级
                    if (!bean.courseScheduleClasses.isNullOrEmpty() && bean.courseScheduleClasses.size == 1) {
                        mRelative.isVisible()
                        mLinearRoom.isGone()
                        tvPeopleAllowed.text = bean.courseScheduleClasses[0].cnt
                        // For cntType 0 and 3 the button reads 报名 in blue; 1 shows 候补 in orange; 2
                        // shows 报名 in grey. Any other value matches no branch, so the text and
                        // colours left from the holder's previous bind stay in place.
                        when (bean.courseScheduleClasses[0].cntType) {
                            0 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_222222))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                tvOneButton.text = "报名"
                            }

                            1 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_F86837))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_fdefe6_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_F86837))
                                tvOneButton.text = "候补"
                            }

                            2 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_999999))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
                                tvOneButton.text = "报名"
                            }

                            3 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_F86837))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                tvOneButton.text = "报名"
                            }

                        }
                    } else {
                        mRelative.isGone()
                        mLinearRoom.isVisible()
                        // The holder is recycled between schedules, so old class rows must be
                        // cleared first or they would pile up on each rebind.
                        mLinearRoom.removeAllViews()
                        // The second argument is true for every class except the last. With 3
                        // classes, indices 0 and 1 pass true and index 2 passes false.
                        bean.courseScheduleClasses.forEachIndexed { index, i ->
                            mLinearRoom.addView(createUpcomingClassScheduleView(context, bean.courseScheduleClasses.size - 1 != index, i, index) { chooseItem ->
                                dateSelectionListener?.onDateSelected(chooseItem.cntType, bean.id, chooseItem.id)
                            })
                        }
                    }
                    // 按钮点击：选择第一个班级
                    tvOneButton.onDebouncedClick {
                        // In the compact branch this is the only class. The handler is attached in
                        // both branches, and with an empty class list it shows a toast instead of
                        // calling the listener.
                        val firstClass = bean.courseScheduleClasses.firstOrNull()
                        if (firstClass == null) {
                            ToastUtils.show("空数据")
                            return@onDebouncedClick
                        }
                        // Uses the same argument order as the per-class rows in the list branch,
                        // so the listener cannot tell which path made the call.
                        dateSelectionListener?.onDateSelected(firstClass.cntType, bean.id, firstClass.id)
                    }
                }
            }
        }).addItemType(trainingViewType, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseScheduleItemBean, TrainingCampSelectionModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TrainingCampSelectionModule {
                val binding = LayoutTrainingCampSelectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TrainingCampSelectionModule(binding)
            }

            // Mirrors the single-line binder, but no end time is set and the compact controls are
            // toggled one by one instead of through a shared wrapper.
            override fun onBind(holder: TrainingCampSelectionModule, position: Int, bean: CourseScheduleItemBean?) {
                bean ?: return
                holder.binding.apply {
                    tvStartTime.text = bean.startTime
                    // 日程 名字
                    if (!bean.scheduleName.isNullOrEmpty()) {
                        tvScheduleName.isVisible()
                        tvScheduleName.text = bean.scheduleName
                    } else {
                        tvScheduleName.isGone()
                    }
                    // 只有一个班级时直接显示名额和按钮，否则列出所有班级
                    if (!bean.courseScheduleClasses.isNullOrEmpty() && bean.courseScheduleClasses.size == 1) {
                        // The title, count and button are shown here and hidden again in the list
                        // branch, so a recycled holder never shows both modes at once.
                        tvLeftTitle.isVisible()
                        tvPeopleAllowed.isVisible()
                        tvOneButton.isVisible()
                        mLinearRoom.isGone()
                        tvPeopleAllowed.text = bean.courseScheduleClasses[0].cnt
                        when (bean.courseScheduleClasses[0].cntType) {
                            0 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_222222))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                tvOneButton.text = "报名"
                            }

                            1 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_F86837))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_fdefe6_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_F86837))
                                tvOneButton.text = "候补"
                            }

                            2 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_999999))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
                                tvOneButton.text = "报名"
                            }

                            3 -> {
                                tvPeopleAllowed.setTextColor(context.resources.getColor(R.color.color_F86837))
                                tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                tvOneButton.text = "报名"
                            }

                        }
                    } else {
                        tvLeftTitle.isGone()
                        tvPeopleAllowed.isGone()
                        tvOneButton.isGone()
                        mLinearRoom.isVisible()
                        // This clear is needed for the same reason as in the single-line layout,
                        // because recycled holders still contain rows from the earlier schedule.
                        mLinearRoom.removeAllViews()
                        bean.courseScheduleClasses.forEachIndexed { index, i ->
                            mLinearRoom.addView(createUpcomingClassScheduleView(context, bean.courseScheduleClasses.size - 1 != index, i, index) { chooseItem ->
                                dateSelectionListener?.onDateSelected(chooseItem.cntType, bean.id, chooseItem.id)
                            })
                        }
                    }
                    // This matches the single-line handler: it picks the first class, or shows a
                    // toast and stops when the list is empty.
                    tvOneButton.onDebouncedClick {
                        val firstClass = bean.courseScheduleClasses.firstOrNull()
                        if (firstClass == null) {
                            ToastUtils.show("空数据")
                            return@onDebouncedClick
                        }
                        dateSelectionListener?.onDateSelected(firstClass.cntType, bean.id, firstClass.id)
                    }
                }

            }
        }).addItemType(unknownViewType, UnknownStateBinder()).onItemViewType { _, _ -> computeViewType() }
    }

    /**
     * Reads only itemKind, and the onItemViewType lambda ignores both position and list, so every
     * row gets the same type. For example, itemKind 1 yields 101 for every position.
     */
    fun computeViewType(): Int {
        return when (itemKind) {
            0 -> lineViewType
            1 -> trainingViewType
            else -> unknownViewType
        }
    }

    /**
     * Only one listener is held; a second call replaces the first.
     */
    fun setOnDateSelectionListener(call: OnDateSelectionListener) {
        dateSelectionListener = call
    }

    /**
     * binding is public so the onBind of the matching binder can reach the layout's views
     * directly.
     */
    class LineClassSelectionPeriodModule(val binding: LayoutLineClassSelectionPeriodBinding) : RecyclerView.ViewHolder(binding.root)

    class TrainingCampSelectionModule(val binding: LayoutTrainingCampSelectionViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * binding is private and read nowhere; the holder only wraps the inflated root.
     */
    class UnknownState(private val binding: LayoutHomeErrorViewBinding) : RecyclerView.ViewHolder(binding.root)

    class UnknownStateBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseScheduleItemBean, UnknownState> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): UnknownState {
            // This binder inflates from the passed context, while the other two binders use
            // parent.context.
            val binding = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false)
            return UnknownState(binding)
        }

        /**
         * Binding is empty, so the error layout always appears as inflated, whatever the bean
         * holds.
         */
        override fun onBind(holder: UnknownState, position: Int, bean: CourseScheduleItemBean?) {

        }
    }
}
