/*
 * Shows a part-shadow popup anchored above a view, listing membership packages horizontally with
 * one selected at a time. The first package is preselected and a tap moves the selection. Both
 * buttons look up the selected item, turn it into a one-entry SKU list and open the order
 * confirmation, then dismiss. The gift button also passes true to that confirmation call.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogOpenMembershipViewBinding
import com.prilalin.aobama.ui.adapter.MemberAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.UserVipInfoBean
import com.prilalin.library.data.VipGoodsBean
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.onClick
import unnamed.setupLinearLayout

/**
 * 开通会员
 */
class OpenMembershipDialog(
    context: Context,
    val vipData: UserVipInfoBean?,
    val list: ArrayList<VipGoodsBean>
) :
    PartShadowPopupView(context) {

    companion object {
        fun show(
            context: Context,
            bean: UserVipInfoBean?, list: ArrayList<VipGoodsBean>, atView: View
        ) {
            XPopup.Builder(context)
                .isClickThrough(true).atView(atView)
                .popupPosition(PopupPosition.Top)
                .asCustom(OpenMembershipDialog(context, bean, list)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_membership_view

    override fun onCreate() {
        super.onCreate()
        val adapter = MemberAdapter()
        DialogOpenMembershipViewBinding.bind(popupImplView).apply {
            vipData?.apply {
                // Status 0 shows the open label and any other value shows the renew label; with
                // null vipData the layout's own text stays.
                if (status == 0) {
                    tvOpenNow.text = "立即开通"
                } else {
                    tvOpenNow.text = "立即续费"
                }
            }
            mRecyclerView.setupLinearLayout(orientation = RecyclerView.HORIZONTAL)
            // Sets isSelect on the caller's own item objects, so the first package starts selected
            // even if another was selected before.
            list.forEachIndexed { index, vipGoodsBean -> vipGoodsBean.isSelect = index == 0 }
            mRecyclerView.adapter = adapter
            adapter.submitList(list)
            adapter.setOnItemClickListener { a, _, position -> selectItem(a, position) }
            // Same flow as the open button below, except that true is passed as the third
            // argument; with nothing selected it shows a toast and stays open.
            tvGifts.onClick {
                adapter.items.find { it.isSelect }?.let {
                    JumpUtils.goGoodsConfirmationOrder(context, buildSkuList(it), true)
                    dismiss()
                } ?: ToastUtils.showToast("请选择会员套餐")
            }
            tvOpenNow.onClick {
                adapter.items.find { it.isSelect }?.let {
                    JumpUtils.goGoodsConfirmationOrder(context, buildSkuList(it))
                    dismiss()
                } ?: ToastUtils.showToast("请选择会员套餐")
            }
        }
    }

    /**
     * 构建商品信息
     */
    private fun buildSkuList(bean: VipGoodsBean) =
        ArrayList<SkuBeanList>().apply {
            // Only quantity, skuId and goodsId come from the package; the remaining fields are
            // passed as null.
            add(SkuBeanList(bean.quantity, bean.skuId, null, bean.goodsId, null, null, null))
        }

    /**
     * 勾选
     */
    private fun selectItem(adapter: BaseQuickAdapter<VipGoodsBean, *>, position: Int) {
        // A position with no item is ignored, and tapping the package that is already selected
        // changes nothing.
        val item = adapter.getItem(position) ?: return
        if (!item.isSelect) {
            // Every item is rewritten and set back at its index so the adapter redraws it. For
            // example, with three packages and the first selected, tapping position 2 sets indexes
            // 0 and 1 to false and index 2 to true.
            adapter.items.forEachIndexed { index, vipGoodsBean ->
                vipGoodsBean.isSelect = position == index
                adapter.set(index, vipGoodsBean)
            }
        }
    }
}
