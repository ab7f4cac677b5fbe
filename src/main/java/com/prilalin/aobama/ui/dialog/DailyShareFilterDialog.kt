/*
 * Builds a bottom dialog that lists years, each followed by clickable month chips, from the
 * dateData given to the constructor. initView appends one vertical block per year to the root
 * view, which must be a LinearLayout for that cast to hold. buildYearView adds a year title and a
 * wrapping row of months, and buildMonthView draws each month as a rounded grey chip. Tapping a
 * chip calls onItemClick with the year and the month's value and key, then closes the dialog. All
 * views here are built in code, so every size is in dip converted to pixels.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.ViewWrapLayout
import com.pelvovel.repository.bean.response.DailyShareDateItemB
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

/**
 * 每日分享筛选弹框
 */
class DailyShareFilterDialog(val dateData: ArrayList<DailyShareDateItemB>, val onItemClick: (year: String, monthName: String, monthValue: String) -> Unit) :
    BottomUpDialog() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(activity)
        isCancelable = true
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_daily_share_filter, null, false)
        initView(contentView)

        dialogBuilder.setView(contentView)
        return dialogBuilder.show()
    }

    private fun initView(itemView: View) {
        itemView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // map is used only for its side effect: years appear top to bottom in list order, and an
        // empty list adds no year blocks.
        dateData.map {
            (itemView as LinearLayout).addView(buildYearView(it))
        }
    }

    private fun buildYearView(yearItem: DailyShareDateItemB): LinearLayout {

        return LinearLayout(context).apply {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each year block is inset 20dp on the left, top and right, so the top margin is the
            // gap between consecutive years.
            layoutParams.leftMargin = context.dip2px(20f)
            layoutParams.topMargin = context.dip2px(20f)
            layoutParams.rightMargin = context.dip2px(20f)
            orientation = LinearLayout.VERTICAL
            this.layoutParams = layoutParams
        }.apply {
            addView(TextView(this.context).apply {
                setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                textSize = 14f
                setTextColor(0xFF535455.toInt())
                text = yearItem.year
            })
            addView(ViewWrapLayout(this.context).apply {
                setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // A null months list leaves the year with a title and an empty wrap row.
                yearItem.months?.map {
                    addView(
                        FrameLayout(context).apply {
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The 10dp right padding on each wrapper spaces the chips apart inside
                            // ViewWrapLayout.
                            setPadding(0, 0, context.dip2px(10f), 0)
                        }.apply {
                            addView(buildMonthView(yearItem.year, it))
                        }
                    )
                }
            })
        }

    }

    private fun buildMonthView(yearStr: String, monthData: DailyShareDateItemB.MonthsBean): FrameLayout {
        return FrameLayout(context!!).apply {
            setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The 16dp top padding spaces the chips apart vertically when ViewWrapLayout wraps
            // them onto a new row.
            setPadding(0, context.dip2px(16f), 0, 0)
        }.apply {
            addView(
                TextView(context).apply {
                    setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    setPadding(context.dip2px(16f), context.dip2px(4f), context.dip2px(16f), context.dip2px(4f))
                    gravity = Gravity.CENTER

                }.apply {
                    val drawable = GradientDrawable()
                    drawable.setColor(0xFFEDEDEF.toInt())
                    val size16 = 14f
                    textSize = size16

                    // The 14dp radius rounds the chip's grey background behind 16dp horizontal and
                    // 4dp vertical text padding.
                    drawable.cornerRadius = context.dip2px(14f).toFloat()
                    background = drawable

                    setTextColor(0xFF535455.toInt())
                    textSize = size16
                    text = monthData.value
                })
            setOnClickListener {
                // monthData.value goes to the monthName parameter and monthData.key to monthValue,
                // so callers get the displayed text as the name.
                onItemClick(yearStr, monthData.value, monthData.key)
                dismiss()
            }
        }
    }

    override fun getTagName(): String = "DailyShareFilterDialog"
}
