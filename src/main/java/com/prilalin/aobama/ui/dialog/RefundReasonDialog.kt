/*
 * A bottom sheet that lists refund reasons and reports the one the user taps. show turns off
 * back-press and outside-touch dismissal, so the sheet closes only through the close icon or by
 * making a selection. onCreate pads the sheet for the navigation bar and fills the nested
 * RefundReasonAdapter with refundList. A tap rewrites every item's isSelect flag, passes the
 * tapped item to callType and dismisses the sheet.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogRefundReasonBinding
import com.prilalin.aobama.databinding.LayoutRefundReasonItemBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.SalesApplyReasonData
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.onSingleClick
import unnamed.setupLinearLayout

class RefundReasonDialog(
    context: Context,
    val refundList: ArrayList<SalesApplyReasonData>,
    val callType: (SalesApplyReasonData) -> Unit
) : BottomPopupView(context) {

    companion object {
        fun show(
            context: Context,
            refundList: ArrayList<SalesApplyReasonData>,
            callType: (SalesApplyReasonData) -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isRequestFocus(true)
                .asCustom(RefundReasonDialog(context, refundList, callType))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_refund_reason

    override fun onCreate() {
        super.onCreate()

        DialogRefundReasonBinding.bind(popupImplView).apply {

            // Bottom padding equal to the navigation bar height keeps the last row above that bar.
            mRootLinear.setPadding(0, 0, 0, ScreenUtils.getNavBarHeight(context))

            imaDialogDismiss.onSingleClick {
                dismiss()
            }

            mRecyclerView.apply {
                setupLinearLayout(1)
                addItemDecoration(SpacesItemDecoration(spacing = 0))

                adapter = RefundReasonAdapter().apply {
                    // With an empty list nothing is submitted, so the adapter stays empty.
                    if (refundList.isNotEmpty()) {
                        submitList(refundList)
                    }
                }.apply {
                    // The tapped item's isSelect is toggled, not forced to true, so tapping an
                    // item that was already selected passes it to callType with isSelect false.
                    // Every other item is cleared, and the data objects are changed in place.
                    setOnItemClickListener { adapter, view, position ->
                        // 只保留点击项的选中状态，其余项取消选中
                        adapter.items.forEachIndexed { index, data ->
                            if (position == index) {
                                // For example, tapping index 1 of three unselected items clears
                                // index 0, sets index 1 to true, calls callType and dismiss, and
                                // then the loop goes on to clear index 2.
                                data.isSelect = !data.isSelect
                                adapter.set(index, data)
                                callType(data)
                                dismiss()
                            } else {
                                data.isSelect = false
                                adapter.set(index, data)
                            }
                        }
                    }
                }
            }

        }

    }


    /**
     * Shows each reason's dicValue as the title and mirrors isSelect into the icon's activated
     * state.
     */
    class RefundReasonAdapter : BaseQuickAdapter<SalesApplyReasonData, RefundReasonAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH = VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: SalesApplyReasonData?) {
            // A null item leaves the row's views as they were.
            if (item == null) return
            holder.binding.apply {
                mTvLeftTitle.text = item.dicValue
                imaMisbeat.isActivated = item.isSelect
            }
        }

        /**
         * The row binding is inflated in a default parameter with attachToParent false, because
         * the RecyclerView attaches the row view itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: LayoutRefundReasonItemBinding = LayoutRefundReasonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }


}
