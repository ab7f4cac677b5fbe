/*
 * Bottom sheet that lists an anchor's live rooms from mData.list and returns the one the user
 * picks through selectItemCall. The choice lives in each AnchorRoomBean's isTempLiveRoom flag. A
 * tap on a room with roomStatus 0 sets the flag on that room and clears it on the rest. Binding in
 * SelectionLiveAdapter paints rooms by that flag and clears it on rooms with roomStatus 1. Confirm
 * then takes the first flagged room.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSelectionTreamingRoomsBinding
import com.prilalin.aobama.databinding.ItemSelectLiveRoomLayoutBinding
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.library.data.AnchorRoomBean
import com.prilalin.library.data.LiveAnchorRoomBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.gone
import unnamed.setupLinearLayout
import unnamed.singleClick
import unnamed.visible

class SelectionLiveStreamingRoomsDialog(
    context: Context,
    val mData: LiveAnchorRoomBean,
    val selectItemCall: (AnchorRoomBean) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_selection_treaming_rooms
    }


    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogSelectionTreamingRoomsBinding.bind(popupImplView)
        mBinding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(HorizontalSpacesItemDecoration(5))
        }
        val mSelectionLiveAdapter = SelectionLiveAdapter().apply {
            mBinding.mRecyclerView.adapter = this
            submitList(mData.list)
        }
        mSelectionLiveAdapter.setOnItemClickListener { adapter, view, position ->
            val currentData = adapter.getItem(position)
            // Only a room with roomStatus 0 that is not already chosen reacts; tapping the chosen
            // room again does nothing, so a selection can be moved but not removed. A null item
            // fails the safe-call check and is ignored.
            if (currentData?.roomStatus == 0 && !currentData.isTempLiveRoom) {
                mSelectionLiveAdapter.items.forEachIndexed { index, anyItem ->
                    val item = adapter.getItem(index)
                    // For a tap at position 2 among four rooms, indexes 0, 1 and 3 become false
                    // and index 2 becomes true; set then rebinds each row.
                    item?.isTempLiveRoom = index == position
                    mSelectionLiveAdapter.set(index, anyItem)
                }
            }

        }
        /**
         * 关闭弹窗
         */
        mBinding.imageDismiss.singleClick {
            dismiss()
        }
        /**
         * 确认
         */
        mBinding.tvSureBut.singleClick {
            val selectData =
                mSelectionLiveAdapter.items.firstOrNull { it.isTempLiveRoom }
            if (selectData == null) {
                ToastUtils.show("无可用房间")
            } else {
                selectItemCall(selectData)
                dismiss()
            }
        }
    }

    class SelectionLiveAdapter :
        BaseQuickAdapter<AnchorRoomBean, SelectionLiveAdapter.VH>() {
        override fun onBindViewHolder(holder: VH, position: Int, item: AnchorRoomBean?) {
            holder.binding.apply {
                tvName.text = item?.name
                // A room with roomStatus 1 is drawn grey with no check mark, and binding also
                // clears its isTempLiveRoom, so confirm cannot pick it once its row has been
                // bound.
                if (item?.roomStatus == 1) {
                    tvName.setTextColor(context.resources.getColor(R.color.color_999999))
                    imageSelect.gone()
                    if (item.isTempLiveRoom) {
                        item.isTempLiveRoom = false
                    }
                } else {
                    if (item?.isTempLiveRoom == true) {
                        tvName.setTextColor(context.resources.getColor(R.color.color_0D62FE))
                        imageSelect.visible()
                    } else {
                        tvName.setTextColor(context.resources.getColor(R.color.color_222222))
                        imageSelect.gone()
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        /**
         * The binding is inflated from the parent's context with attachToRoot false, since
         * RecyclerView attaches the item view itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: ItemSelectLiveRoomLayoutBinding = ItemSelectLiveRoomLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }


    companion object {
        fun show(
            context: Context,
            data: LiveAnchorRoomBean,
            selectItemCall: (AnchorRoomBean) -> Unit
        ) {
            // Tapping outside does not close the sheet, and the popup is destroyed when dismissed.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(SelectionLiveStreamingRoomsDialog(context, data, selectItemCall)).show()
        }
    }

}
