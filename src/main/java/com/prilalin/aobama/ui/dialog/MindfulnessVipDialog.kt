/*
 * Lets the user pick one VIP package from a horizontal list and go on to order confirmation.
 * onCreate marks the first package selected, and taps move the single selection by rewriting each
 * item's isSelect flag through the adapter. The open-now button reads that flag back to find the
 * chosen package, turns it into a one-entry SKU list, opens confirmation and dismisses.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogMindfulnessVipBinding
import com.prilalin.aobama.ui.adapter.MemberAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.VipGoodsBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ToastUtils
import unnamed.onClick
import unnamed.setupLinearLayout

/**
 * 会员套餐
 */
class MindfulnessVipDialog(
    context: Context,
    val mList: ArrayList<VipGoodsBean>,
) : BottomPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        val adapter = MemberAdapter(false)
        val binding: DialogMindfulnessVipBinding = DialogMindfulnessVipBinding.bind(popupImplView)
        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)

        // This writes into the caller's list objects, so their isSelect flags stay changed after
        // the dialog closes; with an empty list nothing is selected.
        mList.forEachIndexed { index, vipGoodsBean ->
            vipGoodsBean.isSelect = index == 0
        }
        mRecyclerView.setAdapter(adapter)
        adapter.submitList(mList)
        adapter.setOnItemClickListener { mAdapter, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            // Tapping the selected package does nothing. Otherwise only the tapped index stays
            // selected, and each item is passed to set.
            if (!item.isSelect) {
                mAdapter.items.forEachIndexed { index, vipGoodsBean ->
                    vipGoodsBean.isSelect = position == index
                    mAdapter.set(index, vipGoodsBean)
                }
            }
        }
        binding.tvOpenNow.onClick {
            val data = adapter.items.filter {
                it.isSelect
            }.firstOrNull()
            // Since the first item starts selected and a tap always leaves exactly one selected,
            // null here only happens when the list is empty.
            if (data == null) {
                ToastUtils.show("请选择会员套餐")
                return@onClick
            }
            JumpUtils.goGoodsConfirmationOrder(context, buildSkuList(data))
            dismiss()
        }

    }

    /**
     * Wraps the package as a single SKU entry with its quantity, SKU ID and goods ID; the other
     * fields are left null.
     */
    private fun buildSkuList(bean: VipGoodsBean): ArrayList<SkuBeanList> {
        val skuBeanList = arrayListOf<SkuBeanList>()
        skuBeanList.add(
            SkuBeanList(bean.quantity, bean.skuId, null, bean.goodsId, null, null, null)
        )
        return skuBeanList
    }


    companion object {

        fun show(context: Context, list: ArrayList<VipGoodsBean>) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(MindfulnessVipDialog(context, list))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mindfulness_vip
    }
}
