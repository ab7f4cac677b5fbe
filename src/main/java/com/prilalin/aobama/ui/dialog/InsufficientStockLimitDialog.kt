/*
 * Shows a blocking popup that lists goods which are out of stock or limited for purchase, and
 * reports pending order numbers when the user confirms. onCreate flattens data.groups into mList,
 * inserting a title bean before the first item of each group. It then submits mList to
 * InsufficientStockLimitAdapterNew, which picks a row layout from each bean's type string. Whether
 * data.orderNos is empty decides both the confirm button's label and its callback argument: "去支付"
 * passes the list, and "我知道了" passes null. The close icon dismisses without calling onCallDismiss.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogInsufficientStockLimitViewBinding
import com.prilalin.aobama.databinding.LayoutGoodsTitleBarLimitedBinding
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding
import com.prilalin.aobama.databinding.LayoutInsufficientStockLimitItemViewBinding
import com.prilalin.aobama.widget.ShoppingCarSpacesItemDecoration
import com.prilalin.library.data.SkuStockGetNewData
import com.prilalin.library.data.SkuStockGetNoStockBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenHelper
import unnamed.gone
import unnamed.loadBlurImage
import unnamed.setupLinearLayout
import unnamed.singleClick
import unnamed.visible

/**
 * 库存不足或者限购弹框
 */
class InsufficientStockLimitDialog(
    context: Context,
    private val data: SkuStockGetNewData?,
    private val onCallDismiss: (orderNos: List<String>?) -> Unit,
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            data: SkuStockGetNewData?,
            onCallDismiss: (orderNos: List<String>?) -> Unit,
        ) {
            // Back press and outside touches are disabled, so only the confirm button or the close
            // icon can close the popup.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .asCustom(InsufficientStockLimitDialog(context, data, onCallDismiss))
                .show()
        }
    }

    /**
     * This holds the flattened rows, title beans included, in display order.
     */
    private val mList = ArrayList<SkuStockGetNoStockBean>()

    override fun onCreate() {
        super.onCreate()
        // Clearing the list first stops a repeated onCreate from appending the rows a second time.
        mList.clear()
        val vb = DialogInsufficientStockLimitViewBinding.bind(popupImplView)
        // The popup is dismissed before the callback runs, and an empty orderNos is passed on as
        // null rather than as an empty list.
        vb.butSuer.singleClick {
            dismiss()
            if (!data?.orderNos.isNullOrEmpty()) {
                onCallDismiss(data?.orderNos)
            } else {
                onCallDismiss(null)
            }
        }
        // This path closes the popup without notifying onCallDismiss.
        vb.imaDismiss.singleClick { dismiss() }

        if (data?.orderNos.isNullOrEmpty()) {
            vb.butSuer.text = "我知道了"
        } else {
            vb.butSuer.text = "去支付"
        }

        // For example, groups [OUT_STOCK: a, b] and [LIMIT: c] become [title "以下商品库存不足", a, b,
        // title "以下商品限购", c]. A group with an empty list gets no title, because a title is added
        // only at index 0.
        if (!data?.groups.isNullOrEmpty()) {
            data?.groups?.forEach { n ->
                n.list.forEachIndexed { index, m ->
                    m.type = n.type
                    if (index == 0) {
                        // 每组第一项前插入分组标题
                        val titleBean = SkuStockGetNoStockBean(0, 0, 0, "", "", "", "", 0, "", n.type, null)
                        if (n.type == "OUT_STOCK") {
                            titleBean.goodsTitleBarName = "以下商品库存不足"
                        } else {
                            titleBean.goodsTitleBarName = "以下商品限购"
                        }
                        // This marker sends the bean to view type 1, the title bar, instead of the
                        // goods row.
                        titleBean.type = "GROUPS_TITLE"
                        mList.add(titleBean)
                    }
                    // Each item carries its group's type, and the adapter uses that type both to
                    // route the row and to word the quantity text.
                    m.type = n.type
                    mList.add(m)
                }
            }
        }

        vb.mRecyclerView.apply {
            setupLinearLayout(RecyclerView.VERTICAL)
            addItemDecoration(ShoppingCarSpacesItemDecoration())
            val listAdapter = InsufficientStockLimitAdapterNew()
            adapter = listAdapter
            listAdapter.submitList(mList)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insufficient_stock_limit_view
    }

    /**
     * The division happens first, so the remainder is dropped. For a screen 2401 pixels high, 2401
     * / 3 = 800, and 800 * 2 gives a maximum of 1600.
     */
    override fun getMaxHeight(): Int {
        //最大高度为屏幕高度的2/3
        return ScreenHelper.getScreenHeight(context) / 3 * 2
    }


    /**
     * Maps each bean's type to a row: "GROUPS_TITLE" gives view type 1 (title bar), "OUT_STOCK" or
     * "LIMIT" gives 2 (goods row), and anything else, null included, gives 0 (placeholder).
     */
    class InsufficientStockLimitAdapterNew : BaseMultiItemAdapter<SkuStockGetNoStockBean>() {
        init {
            addItemType(1, GoodsTitleBarAdapter())
                .addItemType(2, GoodsStockLimitItemAdapter())
                .addItemType(0, UnknownStateAdapter())
                .onItemViewType { position, list ->
                    val item = list[position]
                    when (item.type) {
                        "GROUPS_TITLE" -> 1
                        "OUT_STOCK", "LIMIT" -> 2
                        else -> 0
                    }
                }
        }

        class UnknownState(
            val binding: LayoutHomeErrorViewBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * This inflates the error layout as a placeholder for unrecognised types. Its onBind fills
         * in nothing.
         */
        class UnknownStateAdapter :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<SkuStockGetNoStockBean, UnknownState> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): UnknownState {
                val binding: LayoutHomeErrorViewBinding =
                    LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return UnknownState(binding)
            }

            override fun onBind(
                holder: UnknownState,
                position: Int,
                item: SkuStockGetNoStockBean?,
            ) {

            }
        }

        class GoodsTitleBarVH(
            val binding: LayoutGoodsTitleBarLimitedBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        class GoodsTitleBarAdapter :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<SkuStockGetNoStockBean, GoodsTitleBarVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): GoodsTitleBarVH {
                val binding: LayoutGoodsTitleBarLimitedBinding =
                    LayoutGoodsTitleBarLimitedBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return GoodsTitleBarVH(binding)
            }

            override fun onBind(
                holder: GoodsTitleBarVH,
                position: Int,
                item: SkuStockGetNoStockBean?,
            ) {
                // The text comes from goodsTitleBarName, which only onCreate sets on the title
                // beans.
                holder.binding.tvTitleBar.text = item?.goodsTitleBarName
            }
        }

        class GoodsStockLimitItemVH(
            val binding: LayoutInsufficientStockLimitItemViewBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        class GoodsStockLimitItemAdapter :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<SkuStockGetNoStockBean, GoodsStockLimitItemVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): GoodsStockLimitItemVH {
                val binding: LayoutInsufficientStockLimitItemViewBinding =
                    LayoutInsufficientStockLimitItemViewBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                return GoodsStockLimitItemVH(binding)
            }

            override fun onBind(
                holder: GoodsStockLimitItemVH,
                position: Int,
                item: SkuStockGetNoStockBean?,
            ) {
                val vb = holder.binding

                // The pending-payment label depends on the item's own orderNos, not on the
                // dialog-level data.orderNos.
                if (!item?.orderNos.isNullOrEmpty()) {
                    vb.tvPendingPayment.visible()
                } else {
                    vb.tvPendingPayment.gone()
                }
                // The cover is loaded blurred, and only when coverImage is non-empty.
                if (!item?.coverImage.isNullOrEmpty()) {
                    vb.imaGoods.loadBlurImage(
                        item?.coverImage.toString(),
                        8f
                    )
                }

                vb.tvGoodsName.text = item?.shortTitle
                vb.goodsSpecification.text =
                    if (!item?.valueNames.isNullOrEmpty()) {
                        item?.valueNames
                    } else {
                        "无"
                    }

                vb.tvNumberPackages.text = "x${item?.quantity}"
                // Only isValid equal to 0 replaces the price with "商品已失效". A null item or any
                // other value shows "¥" plus sellPrice.
                if (item?.isValid == 0) {
                    vb.tvGoodsPrice.text = "商品已失效"
                } else {
                    vb.tvGoodsPrice.text = "¥${item?.sellPrice}"
                }

                // The equality checks smart-cast item to non-null inside these branches. For
                // example, LIMIT with maxBuyNum 3 gives "可购买3件", and OUT_STOCK with 3 gives
                // "仅剩3件". Any other type shows the bare number.
                if (item?.type == "OUT_STOCK") {
                    vb.tvBuyGoodsNumber.text = "仅剩${item.maxBuyNum}件"
                } else if (item?.type == "LIMIT") {
                    vb.tvBuyGoodsNumber.text = "可购买${item.maxBuyNum}件"
                } else {
                    vb.tvBuyGoodsNumber.text = item?.maxBuyNum.toString()
                }
            }
        }
    }
}
