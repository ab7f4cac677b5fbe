/*
 * Binds parcels to rows that show a selection border, a title numbered from the row position, and
 * up to three product views from createMultiPackageView. A click on any product view reports the
 * row position and the parcel to the listener set through setListener.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutMultiPackageItemBinding
import com.prilalin.aobama.ext.createMultiPackageView
import com.prilalin.library.data.ParcelBean

class MultiPackageAdapter :
    BaseQuickAdapter<ParcelBean, MultiPackageAdapter.VH>() {

    private var listener: OnPackageClickListener? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ParcelBean?) {
        // A null item leaves the holder exactly as it was last bound.
        if (item == null) return

        holder.binding.apply {
            // 设置选中状态
            if (item.isChoose) {
                mLinearRoot.setBackgroundResource(R.drawable.shape_stroke_5475ff_8_bg)
            } else {
                mLinearRoot.setBackgroundResource(R.drawable.shape_white_rounded_8_bg)
            }

            // 设置标题
            tvPackageNumber.text = "包裹${position + 1}"

            // 清空容器
            mLinearContainer.removeAllViews()

            // 动态添加商品视图
            item.details.forEachIndexed { index, detail ->
                // 只显示前3个商品，不显示第4个及之后的商品
                if (index >= 3) return@forEachIndexed

                // isShowXBig is true only on the last view shown: with five details it is index 2,
                // and with two details index 1.
                val itemView = createMultiPackageView(
                    context = mLinearContainer.context,
                    imageUrl = detail.coverImage,
                    size = detail.quantity,
                    isShowXBig = index == minOf(item.details.size, 3) - 1
                ) {
                    // The listener gets the position and parcel captured at bind time, and it is
                    // looked up only when the click happens.
                    listener?.onPackageClick(position, item)
                }
                mLinearContainer.addView(itemView)
            }
        }
    }

    class VH(parent: ViewGroup, val binding: LayoutMultiPackageItemBinding = LayoutMultiPackageItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    fun setListener(call: OnPackageClickListener) {
        this.listener = call
    }

    interface OnPackageClickListener {
        fun onPackageClick(position: Int, item: ParcelBean)
    }

}
