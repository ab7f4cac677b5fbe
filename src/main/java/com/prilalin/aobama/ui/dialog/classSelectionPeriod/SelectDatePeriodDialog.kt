/*
 * Shows a full-screen popup with a title bar and two lists of generated placeholder strings, left
 * and right, inside a container that supports refresh and load-more. onCreate binds the layout
 * already inflated by the popup base and pads the root. It sizes the bar, fills both adapters and
 * wires both refresh gestures to finish after a timer. The left adapter shows each string as text.
 * The right adapter ignores the string and only sets the bottom margin of each row.
 */
package com.prilalin.aobama.ui.dialog.classSelectionPeriod

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSelectDataPeriodViewBinding
import com.prilalin.aobama.databinding.LayoutRightSelectionListViewBinding
import com.prilalin.aobama.databinding.SelectLeftCityItemBinding
import com.prilalin.aobama.utils.CountDownTimerUtil
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.setMarginBottom
import unnamed.setOnSingleClickListener
import unnamed.setViewHeight
import unnamed.setupLinearLayout

@SuppressLint("ViewConstructor")
class SelectDatePeriodDialog(context: Context) : FullScreenPopupView(context) {

    companion object;

    /**
     * The popup base inflates this layout into popupImplView, so the binding class used in
     * onCreate must match it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_data_period_view
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The view is bound, not inflated, because the base has already inflated it from
        // getImplLayoutId.
        val binding = DialogSelectDataPeriodViewBinding.bind(popupImplView)
        binding.root.apply {
            // Bottom padding of half the screen height
            val maxHeight = ScreenUtils.getScreenHeight(context)
            // Integer division, so a 2400 px screen gets 1200 px, and an odd height such as 2401
            // also gives 1200.
            val bottomHeight = maxHeight / 2
            setPadding(0, 0, 0, bottomHeight)
        }
        // The bar is made exactly as tall as the status bar height read from windowDecorView.
        binding.barRelativeLayout.setViewHeight(ScreenUtils.getStatusBarHeight(windowDecorView))
        binding.imaBack.setOnSingleClickListener {
            dismiss()
        }

        binding.tvBarCenter.text = "做孩子的双语阅读规划师做孩子的双语阅读规划师做孩子的双语阅读规划师"

        binding.mRecyclerViewLeft.setupLinearLayout(1)
        binding.mRecyclerViewLeft.addItemDecoration(SpacesItemDecoration(0))
        val cityAdapter = LeftCityAdapter()
        binding.mRecyclerViewLeft.adapter = cityAdapter
        val cityList = mutableListOf<String>()
        // rangeTo is inclusive, so this adds 21 labels, numbered 0 through 20.
        for (i in 0.rangeTo(20)) {
            cityList.add("城市$i")
        }
        cityAdapter.submitList(cityList)

        binding.mRecyclerViewRight.setupLinearLayout(1)
        binding.mRecyclerViewRight.addItemDecoration(SpacesItemDecoration(10))
        val rightSelectionList = RightSelectionListAdapter()
        binding.mRecyclerViewRight.adapter = rightSelectionList
        val rightSelectionItemList = mutableListOf<String>()
        // Inclusive again, so the right list gets 11 rows.
        for (i in 0.rangeTo(10)) {
            rightSelectionItemList.add("城市$i")
        }
        rightSelectionList.submitList(rightSelectionItemList)

        // Finish refreshing / loading after a two-second delay
        binding.mSmartRefresh.setOnRefreshListener {
            // finishRefresh is reached only from the timer callback, so each pull starts its own
            // timer.
            CountDownTimerUtil.startCountDown(2000) {
                binding.mSmartRefresh.finishRefresh()
            }
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            CountDownTimerUtil.startCountDown(2000) {
                binding.mSmartRefresh.finishLoadMore()
            }
        }

    }

    class LeftCityAdapter :
        BaseQuickAdapter<String, LeftCityAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * A null item sets the text to null.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            holder.binding.tvCityName.text = item
        }

        /**
         * The default argument inflates with attachToRoot false, so the RecyclerView attaches the
         * root itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: SelectLeftCityItemBinding = SelectLeftCityItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

    }

    class RightSelectionListAdapter :
        BaseQuickAdapter<String, RightSelectionListAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * Holders are recycled, so every row must set its margin. Otherwise a holder that once
         * showed the last row would keep its 10 dp margin. With 11 items, position 10 gets
         * dp2px(10) and positions 0 to 9 are reset to the default.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            if (items.size - 1 == position) {
                holder.binding.mLinearContent.setMarginBottom(
                    DensityUtils.dp2px(
                        10
                    )
                )
            } else {
                holder.binding.mLinearContent.setMarginBottom(holder.defaultMarginBottom)
            }
        }

        class VH(
            parent: ViewGroup,
            val binding: LayoutRightSelectionListViewBinding = LayoutRightSelectionListViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Read once, when the holder is created, from the inflated layout params. It falls
             * back to 0 when they are not MarginLayoutParams.
             */
            val defaultMarginBottom: Int =
                (binding.mLinearContent.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }

    }

}
