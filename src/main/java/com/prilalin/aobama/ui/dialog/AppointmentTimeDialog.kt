/*
 * Shows a bottom sheet where the user picks a day on the left and a two-hour slot on the right,
 * then returns the choice through callTime. Both lists use LeftRecyclerViewAdapter. Each bean's
 * type (1 for days, 2 for slots) only changes how a row looks. Each list's click listener keeps a
 * single bean with isChoose set. The confirm button reads those flags, turns the day label into a
 * yyyy-MM-dd date with resolveDate, and splits the slot into start and end times. show() builds
 * the popup; onCreate fills the lists.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogAppointmentTimeBinding
import com.prilalin.aobama.databinding.LayoutTimeLeftRecyclerviewItemBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.AppointmentBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.click
import unnamed.gone
import unnamed.setupLinearLayout
import unnamed.visible
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 预约时间弹窗
 */
class AppointmentTimeDialog(
    context: Context, val callTime: (start: String, end: String, time: String) -> Unit
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate. The confirm handler reads it, so it is always set before it is used.
     */
    private lateinit var leftAdapter: LeftRecyclerViewAdapter
    /**
     * Same adapter class as the day list; its beans use type 2 for the slot styling.
     */
    private lateinit var rightAdapter: LeftRecyclerViewAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_appointment_time
    }

    companion object {
        /**
         * Outside taps and the back key do not close the popup, so only the close icon or the
         * confirm button can. isDestroyOnDismiss(true) means each call builds a fresh dialog with
         * the default selection.
         */
        fun show(
            context: Context, callTime: (start: String, end: String, time: String) -> Unit
        ) {
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .hasShadowBg(true).isDestroyOnDismiss(true).isDarkTheme(false)
                .asCustom(AppointmentTimeDialog(context, callTime))
                .show()
        }
    }

    /**
     * Caps the sheet at half the screen height; getMinimumHeight keeps it at a third or more.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight(context) / 2
    }

    override fun getMinimumHeight(): Int {
        return ScreenUtils.getScreenHeight(context) / 3
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAppointmentTimeBinding.bind(popupImplView)

        // Pads the bottom by the navigation bar height so the lowest rows and the button stay
        // above it.
        binding.mRelativeRoot.setPadding(
            0, 0, 0, ScreenUtils.getNavigationBarHeight(context)
        )
        binding.imaDismiss.click {
            this.dismiss()
        }
        binding.leftRecyclerView.apply {
            this.setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(
                SpacesItemDecoration(
                    spacing = 0
                )
            )
            leftAdapter = LeftRecyclerViewAdapter()
            adapter = leftAdapter
            // The first day starts selected, so confirming without a tap still gives a date. These
            // titles must match resolveDate's branches exactly, or the date comes back empty.
            val timeLeft0 = AppointmentBean("今天", isChoose = true, type = 1)
            val timeLeft1 = AppointmentBean("明天", isChoose = false, type = 1)
            val timeLeft2 = AppointmentBean("后天", isChoose = false, type = 1)
            val timeLeftBeans = ArrayList<AppointmentBean>()
            timeLeftBeans.add(timeLeft0)
            timeLeftBeans.add(timeLeft1)
            timeLeftBeans.add(timeLeft2)
            leftAdapter.submitList(timeLeftBeans)
            // Marks the tapped row chosen if it was not already, and clears and rebinds every
            // other row. For example, tapping index 2 while 0 is chosen sets 0 and 1 to false and
            // 2 to true. Tapping the chosen row again keeps it chosen.
            leftAdapter.setOnItemClickListener { _, _, position ->
                val item = leftAdapter.getItem(position) ?: return@setOnItemClickListener
                leftAdapter.items.forEachIndexed { index, bean ->
                    if (position == index) {
                        if (!item.isChoose) {
                            bean.isChoose = true
                            leftAdapter.set(index, bean)
                        }
                    } else {
                        bean.isChoose = false
                        leftAdapter.set(index, bean)
                    }
                }
            }
        }
        binding.rightRecyclerView.apply {
            this.setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(
                SpacesItemDecoration(
                    spacing = 0
                )
            )
            rightAdapter = LeftRecyclerViewAdapter()
            adapter = rightAdapter
            // Slot titles are "HH:mm:ss-HH:mm:ss", which the confirm handler splits on the hyphen.
            // The first slot starts selected.
            val timeRight0 = AppointmentBean("09:00:00-11:00:00", isChoose = true, type = 2)
            val timeRight1 = AppointmentBean("11:00:00-13:00:00", isChoose = false, type = 2)
            val timeRight2 = AppointmentBean("13:00:00-15:00:00", isChoose = false, type = 2)
            val timeRight3 = AppointmentBean("15:00:00-17:00:00", isChoose = false, type = 2)
            val timeRight4 = AppointmentBean("17:00:00-19:00:00", isChoose = false, type = 2)
            val timeRight5 = AppointmentBean("19:00:00-21:00:00", isChoose = false, type = 2)
            val timeRightBeans = ArrayList<AppointmentBean>()
            timeRightBeans.add(timeRight0)
            timeRightBeans.add(timeRight1)
            timeRightBeans.add(timeRight2)
            timeRightBeans.add(timeRight3)
            timeRightBeans.add(timeRight4)
            timeRightBeans.add(timeRight5)
            rightAdapter.submitList(timeRightBeans)
            rightAdapter.setOnItemClickListener { _, _, position ->
                val item = rightAdapter.getItem(position) ?: return@setOnItemClickListener
                rightAdapter.items.forEachIndexed { index, bean ->
                    if (position == index) {
                        if (!item.isChoose) {
                            bean.isChoose = true
                            rightAdapter.set(index, bean)
                        }
                    } else {
                        bean.isChoose = false
                        rightAdapter.set(index, bean)
                    }
                }
            }
        }
        binding.butSure.click {
            // If no row were chosen these stay empty. With more than one, the last chosen row
            // would win.
            var leftTime = ""
            var leftData = ""
            leftAdapter.items.forEach {
                if (it.isChoose) {
                    leftTime = it.title
                    leftData = resolveDate(it.title)
                }
            }
            var rightTime = ""
            var rightData = ""
            rightAdapter.items.forEach {
                if (it.isChoose) {
                    rightTime = it.title
                    rightData = it.title
                }
            }
            // 时间段拆分为开始和结束时间
            val rightRange = rightData.split("-")
            // getOrElse gives "" when a part is missing. For example, "09:00:00-11:00:00" gives
            // start "09:00:00" and end "11:00:00".
            val startTime = rightRange.getOrElse(0) { "" }
            val endTime = rightRange.getOrElse(1) { "" }

            // Sends start and end as the date plus a space plus the time, and a label such as "明天
            // 09:00:00-11:00:00". The callback runs before the dialog closes.
            callTime.invoke("$leftData $startTime", "$leftData $endTime", "$leftTime $rightTime")
            this.dismiss()
        }
    }

    //今天 明天 后天
    private fun resolveDate(date: String): String {
        // 获取当前日期
        val today = LocalDate.now()

        // 定义日期格式化器
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Counts from the device's local date at the moment confirm is pressed. Any other title
        // gives "", so the start would be " 09:00:00".
        return when (date) {
            "今天" -> {
                // 当前日期
                today.format(formatter)
            }

            "明天" -> {
                // 明天的日期
                today.plusDays(1)
                    .format(formatter)
            }

            "后天" -> {
                // 后天的日期
                today.plusDays(2)
                    .format(formatter)
            }

            else -> {
                // 其他情况不处理
                ""
            }
        }
    }


    /**
     * Shared by both lists. Each row is styled only from the bean's isChoose and type.
     */
    class LeftRecyclerViewAdapter :
        BaseQuickAdapter<AppointmentBean, LeftRecyclerViewAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: AppointmentBean?) {
            // A null item leaves the row as it was last bound.
            if (item == null) return
            holder.binding.apply {
                tvLeftTitle.text = item.title
                // A chosen row gets blue text and a white background. Only a slot row (type 2)
                // also shows the check icon.
                if (item.isChoose) {//选中
                    tvLeftTitle.setTextColor(context.resources.getColor(R.color.color_5475FF))
                    if (2 == item.type) {
                        mRelativeRoot.setBackgroundColor(context.resources.getColor(R.color.color_FFFFFF))
                        imaIsChoose.visible()
                    } else {
                        mRelativeRoot.setBackgroundColor(context.resources.getColor(R.color.color_FFFFFF))
                        imaIsChoose.gone()
                    }
                } else {
                    // An unchosen day row gets a grey background, so the chosen day stands out in
                    // white. Unchosen slot rows stay white and rely on text colour and the icon.
                    imaIsChoose.gone()
                    tvLeftTitle.setTextColor(context.resources.getColor(R.color.color_3B3E4C))
                    if (2 == item.type) {
                        mRelativeRoot.setBackgroundColor(context.resources.getColor(R.color.color_FFFFFF))
                    } else {
                        mRelativeRoot.setBackgroundColor(context.resources.getColor(R.color.color_f7f7f7))
                    }
                }
            }
        }

        /**
         * Inflates the row binding from the parent's context with attachToParent false, because
         * RecyclerView attaches the view itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: LayoutTimeLeftRecyclerviewItemBinding = LayoutTimeLeftRecyclerviewItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
