/*
 * Shows a list of course schedule entries using one of three row layouts, chosen once per adapter
 * instance by the constructor argument and not by each item: 0 gives offline-class rows, 1 gives
 * training-camp rows, and any other value gives an error row. A bound row shows the entry's city
 * or start date plus its class options. With zero or one option, a single status block and button
 * are shown; with two or more, one generated view is stacked per option. A tap on the button or on
 * a generated option calls the listener stored by setOnDateSelectionListener with the option's
 * cntType, the entry's id and the option's id. While no listener is set, taps trigger no callback.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding
import com.prilalin.aobama.databinding.LayoutOffLineClassBeAboutViewBinding
import com.prilalin.aobama.databinding.LayoutTrainingCampBeAboutViewBinding
import com.prilalin.aobama.ext.createUpcomingClassScheduleView
import com.prilalin.library.data.CourseScheduleItemBean
import unnamed.OnDateSelectionListener
import unnamed.ToastUtils
import unnamed.gone
import unnamed.invisible
import unnamed.throttleClick
import unnamed.visible

/**
 * The viewType parameter is a layout mode, not a per-item type: the default 0 selects the
 * offline-class layout for every row, and resolveViewType maps it to one of the three registered
 * type ids.
 */
class ClassWillStartAdapter(private val viewType: Int = 0) :
    BaseMultiItemAdapter<CourseScheduleItemBean>() {

    /**
     * These three ids are the keys passed to addItemType below, and resolveViewType returns one of
     * them; they only need to differ from each other.
     */
    private val offLineClassType = 100
    private val trainingCampType = 101
    private val unknownType = 404

    /**
     * Null until setOnDateSelectionListener runs. The click lambdas read this field when a tap
     * happens, not when the row is bound, so a listener set after binding still receives taps.
     */
    private var dateSelectionListener: OnDateSelectionListener? = null

    /**
     * Holders keep the generated binding so onBind can reach the row's views without lookups.
     */
    class OffLineClassModule(val viewBinding: LayoutOffLineClassBeAboutViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class TrainingCampModule(val viewBinding: LayoutTrainingCampBeAboutViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class UnknownState(val viewBinding: LayoutHomeErrorViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    init {
        /**
         * Registers a create/bind pair for each type id, then installs a type resolver that
         * ignores both position and list and always defers to resolveViewType.
         */
        addItemType(
            offLineClassType,
            object : OnMultiItemAdapterListener<CourseScheduleItemBean, OffLineClassModule> {
                override fun onBind(
                    holder: OffLineClassModule,
                    position: Int,
                    item: CourseScheduleItemBean?
                ) {
                    val binding = holder.viewBinding
                    // The top and bottom connector lines are hidden only on the first and last
                    // rows. With three items, row 0 hides its top line, row 2 hides its bottom
                    // line, and row 1 shows both. A one-item list hides both. This runs before the
                    // null check, so even a null item gets its lines updated.
                    if (position == 0) {
                        binding.mViewLineT.invisible()
                    } else {
                        binding.mViewLineT.visible()
                    }
                    if (position == items.size - 1) {
                        binding.mViewLineB.invisible()
                    } else {
                        binding.mViewLineB.visible()
                    }
                    // A null item stops binding here, so a recycled holder keeps every other view
                    // as its previous item left it.
                    if (item == null) {
                        return
                    }
                    // Holders are recycled, so any generated option views from an earlier item
                    // must be removed first or they would pile up.
                    binding.mLinearRoom.removeAllViews()
                    // No options: the option list is hidden, and the single block is shown greyed
                    // with the fixed "剩余名额0" text.
                    if (item.courseScheduleClasses.isNullOrEmpty()) {
                        binding.mLinearRoom.gone()
                        binding.mLinearRight.visible()
                        binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
                        binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
                        binding.tvOneContent.text = "剩余名额0"
                    } else if (item.courseScheduleClasses.size == 1) {
                        binding.mLinearRoom.gone()
                        binding.mLinearRight.visible()
                        // The styling depends on the option's cntType. Both 3 and 0 use the blue
                        // "报名" button, but only 0 prefixes cnt with "剩余名额". 2 uses the grey style,
                        // and 1 uses the orange "候补" style. Any other value changes none of these
                        // views, so they keep whatever the recycled holder showed before.
                        when (item.courseScheduleClasses[0].cntType) {
                            3 -> {
                                binding.tvOneContent.text =
                                    item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_F86837))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                binding.tvOneButton.text = "报名"
                            }

                            2 -> {
                                binding.tvOneContent.text =
                                    item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_999999))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
                                binding.tvOneButton.text = "报名"
                            }

                            1 -> {
                                binding.tvOneContent.text =
                                    item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_F86837))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_fdefe6_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_F86837))
                                binding.tvOneButton.text = "候补"
                            }

                            0 -> {
                                binding.tvOneContent.text =
                                    "剩余名额" + item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_222222))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                binding.tvOneButton.text = "报名"
                            }
                        }
                    } else {
                        // Two or more options: the single block is hidden and one generated view
                        // is added per option. The boolean is true for every option but the last,
                        // so with three options it is true, true, false. Each view's callback
                        // reports that option's own cntType and id together with the parent
                        // entry's id.
                        binding.mLinearRight.gone()
                        binding.mLinearRoom.visible()
                        binding.mLinearRoom.removeAllViews()
                        item.courseScheduleClasses.forEachIndexed { itemIndex, bean ->
                            binding.mLinearRoom.addView(
                                createUpcomingClassScheduleView(context,
                                    item.courseScheduleClasses.size - 1 != itemIndex,
                                    bean,
                                    itemIndex
                                ) { chooseItem ->
                                    dateSelectionListener?.onDateSelected(
                                        chooseItem.cntType,
                                        item.id,
                                        chooseItem.id
                                    )
                                }
                            )
                        }
                    }
                    // The button handler checks the option list again, because it runs at tap
                    // time. For an empty list it shows the "空数据" toast and calls no listener;
                    // otherwise it always reports the first option, whatever the number of
                    // options.
                    binding.tvOneButton.throttleClick {
                        if (item.courseScheduleClasses.isNullOrEmpty()) {
                            ToastUtils.show("空数据")
                            return@throttleClick
                        }
                        dateSelectionListener?.onDateSelected(
                            item.courseScheduleClasses[0].cntType,
                            item.id,
                            item.courseScheduleClasses[0].id
                        )
                    }
                    // The offline layout puts "开课" before the start date; the training-camp layout
                    // below puts it after.
                    binding.tvCity.text = item.city
                    binding.tvStartTime.text = "开课" + item.startDate
                }

                // The view is inflated without attaching it to the parent, since RecyclerView
                // attaches the row itself.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): OffLineClassModule {
                    val binding = LayoutOffLineClassBeAboutViewBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return OffLineClassModule(binding)
                }
            }).addItemType(
            trainingCampType,
            object : OnMultiItemAdapterListener<CourseScheduleItemBean, TrainingCampModule> {
                // Unlike the offline row, this checks for null first and has no connector lines,
                // so a null item leaves the whole recycled row untouched.
                override fun onBind(
                    holder: TrainingCampModule,
                    position: Int,
                    item: CourseScheduleItemBean?
                ) {
                    if (item == null) {
                        return
                    }
                    val binding = holder.viewBinding
                    binding.tvStartTime.text = item.startDate + "开课"
                    // The option handling below mirrors the offline row: clear the old views, then
                    // pick the single block for zero or one option and the stacked views for more.
                    binding.mLinearRoom.removeAllViews()
                    if (item.courseScheduleClasses.isNullOrEmpty()) {
                        binding.mLinearRoom.gone()
                        binding.mLinearRight.visible()
                        binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
                        binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
                        binding.tvOneContent.text = "剩余名额0"
                    } else if (item.courseScheduleClasses.size == 1) {
                        binding.mLinearRoom.gone()
                        binding.mLinearRight.visible()
                        // Same cntType mapping as the offline row: 3 and 0 use the blue "报名"
                        // button with only 0 adding the "剩余名额" prefix, 2 is grey, 1 is the orange
                        // "候补", and any other value changes nothing.
                        when (item.courseScheduleClasses[0].cntType) {
                            3 -> {
                                binding.tvOneContent.text =
                                    item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_F86837))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                binding.tvOneButton.text = "报名"
                            }

                            2 -> {
                                binding.tvOneContent.text =
                                    item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_999999))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
                                binding.tvOneButton.text = "报名"
                            }

                            1 -> {
                                binding.tvOneContent.text =
                                    item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_F86837))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_fdefe6_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_F86837))
                                binding.tvOneButton.text = "候补"
                            }

                            0 -> {
                                binding.tvOneContent.text =
                                    "剩余名额" + item.courseScheduleClasses[0].cnt
                                binding.tvOneContent.setTextColor(context.resources.getColor(R.color.color_222222))
                                binding.tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
                                binding.tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                                binding.tvOneButton.text = "报名"
                            }
                        }
                    } else {
                        binding.mLinearRight.gone()
                        binding.mLinearRoom.visible()
                        binding.mLinearRoom.removeAllViews()
                        // One generated view per option, with the same last-item flag and callback
                        // as the offline row, so a tap reports the tapped option's cntType and id
                        // with this entry's id.
                        item.courseScheduleClasses.forEachIndexed { itemIndex, bean ->
                            binding.mLinearRoom.addView(
                                createUpcomingClassScheduleView(context,
                                    item.courseScheduleClasses.size - 1 != itemIndex,
                                    bean,
                                    itemIndex
                                ) { chooseItem ->
                                    dateSelectionListener?.onDateSelected(
                                        chooseItem.cntType,
                                        item.id,
                                        chooseItem.id
                                    )
                                }
                            )
                        }
                    }
                    // Same tap flow as the offline row, except that an empty option list shows
                    // "无报名权限" instead of "空数据". When options exist, the first one is reported.
                    binding.tvOneButton.throttleClick {
                        if (item.courseScheduleClasses.isNullOrEmpty() || item.courseScheduleClasses.size <= 0) {
                            ToastUtils.show("无报名权限")
                            return@throttleClick
                        }
                        dateSelectionListener?.onDateSelected(
                            item.courseScheduleClasses[0].cntType,
                            item.id,
                            item.courseScheduleClasses[0].id
                        )
                    }
                }

                // Inflated unattached for the same reason as the offline row.
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TrainingCampModule {
                    val binding = LayoutTrainingCampBeAboutViewBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return TrainingCampModule(binding)
                }
            })
            .addItemType(
                unknownType,
                object : OnMultiItemAdapterListener<CourseScheduleItemBean, UnknownState> {
                    // The error row has no data to show, so binding does nothing and the layout
                    // appears exactly as inflated.
                    override fun onBind(
                        holder: UnknownState,
                        position: Int,
                        item: CourseScheduleItemBean?
                    ) {
                    }

                    // Used for every row when the adapter was built with a viewType other than 0
                    // or 1.
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): UnknownState {
                        val binding = LayoutHomeErrorViewBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return UnknownState(binding)
                    }
                }
            ).onItemViewType { _, _ ->
                resolveViewType()
            }
    }

    // Every row uses the layout chosen by the adapter's mode, not by the item.
    private fun resolveViewType(): Int {
        // For example, an adapter built with 1 returns 101 at every position, so every row is a
        // training-camp row; one built with 5 returns 404, so every row is an error row.
        return when (viewType) {
            0 -> {
                offLineClassType
            }

            1 -> {
                trainingCampType
            }

            else -> {
                unknownType
            }
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one. Because the row handlers
     * read the field when tapped, the new listener applies to rows that are already bound.
     */
    fun setOnDateSelectionListener(call: OnDateSelectionListener) {
        dateSelectionListener = call
    }
}
