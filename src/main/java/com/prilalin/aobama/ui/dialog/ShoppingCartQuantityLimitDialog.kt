/*
 * Lists the cart items passed in as invalidGoods in a centered popup and asks the user to confirm
 * or cancel. Each row shows a blurred cover image, the full title and one chip per spec value.
 * onCreate binds the layout and wires both buttons to onClickCall, with true for confirm and false
 * for cancel. It then fills a vertical RecyclerView through QuantityLimitAdapter. The close icon
 * dismisses without calling onClickCall.
 */
package com.prilalin.aobama.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogShoppingCartQuantityLimitBinding
import com.prilalin.aobama.databinding.LayoutQuantityLimitItemBinding
import com.prilalin.aobama.widget.ShoppingCarSpacesItemDecoration
import com.prilalin.library.data.CartListData
import com.prilalin.library.ext.splitWS
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.clickDelay
import unnamed.dp
import unnamed.loadBlurImage
import unnamed.setupLinearLayout

@SuppressLint("ViewConstructor")
class ShoppingCartQuantityLimitDialog(context: Context, val invalidGoods: ArrayList<CartListData>, val onClickCall: (Boolean) -> Unit = {}) : CenterPopupView(context) {

    companion object{

        /**
         * Outside touches and the back press are both turned off, so only the close icon or the
         * two buttons can close the popup.
         */
        fun showDialog(
            context: Context,
            invalidGoods: ArrayList<CartListData>,
            onClickCall: (Boolean) -> Unit = {}
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .autoDismiss(true)
                .asCustom(ShoppingCartQuantityLimitDialog(context, invalidGoods, onClickCall))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_shopping_cart_quantity_limit

    class QuantityLimitAdapter : BaseQuickAdapter<CartListData, QuantityLimitAdapter.VH>(){

        /**
         * Item views are inflated with the parent for layout params but not attached (attachToRoot
         * false), so RecyclerView attaches them itself.
         */
        class VH(parent: ViewGroup, val binding : LayoutQuantityLimitItemBinding = LayoutQuantityLimitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

        /**
         * Builds a single spec chip 18dp high with 7dp horizontal and 2dp vertical padding, grey
         * text and a rounded grey background, so every chip in a row has the same look.
         */
        fun createSpecView(specName: String): TextView {
            // 创建 TextView
            val textView = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dp(context, 18f)
                ) // 高度 18dp

                // 设置内部内边距：左右 7dp，上下 2dp
                setPadding(dp(context, 7f), dp(context, 2f), dp(context, 7f), dp(context, 2f))

                // 设置文本颜色
                setTextColor(context.resources.getColor(R.color.color_667280))

                // 设置背景
                background = context.resources.getDrawable(R.drawable.shape_grey_rounded_9_bg)

                // 设置文本大小和内容
                textSize = 10f // 文本大小 10sp
                text = specName // 显示传入的规格名称
            }

            return textView
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: CartListData?) {
            // A null item returns before any view is touched.
            item?: return

            val binding = holder.binding
            val imaGoodsV = binding.imaGoods
            imaGoodsV.loadBlurImage(item.coverImage, 8f)
            binding.tvGoodsName.text = item.fullTitle


            // Old chips are removed before adding new ones, because recycled holders still carry
            // the chips of earlier items, also when this item has no specs.
            // 清除旧的数据
            binding.goodsSpecification.removeAllViews()
            // An empty valueNames adds no chips, so the spec area stays empty after the clear
            // above.
            if (item.valueNames.isNotEmpty()) {

                // 拆分规格字符串
                val specifications = item.valueNames.splitWS()

                // 遍历规格数组，创建并添加 TextView
                for (specName in specifications) {
                    val specView = createSpecView(specName)
                    binding.goodsSpecification.addView(specView)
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
    }

    // The binding is made from popupImplView, which already holds the inflated layout from
    // getImplLayoutId, so this must run after super.onCreate.
    override fun onCreate() {
        super.onCreate()
        val binding = DialogShoppingCartQuantityLimitBinding.bind(popupImplView)
        binding.imaDismiss.setOnClickListener {
            dismiss()
        }

        // Cancel and close use plain click listeners while confirm uses clickDelay. Both buttons
        // dismiss before they invoke onClickCall.
        binding.butCancel.setOnClickListener {
            dismiss()
            onClickCall(false)
        }
        binding.butSuer.clickDelay {
            dismiss()
            onClickCall(true)
        }


        binding.mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        binding.mRecyclerView.addItemDecoration(ShoppingCarSpacesItemDecoration())
        val adapter = QuantityLimitAdapter()
        binding.mRecyclerView.adapter = adapter
        // The constructor's invalidGoods list is the adapter's only data and is submitted once,
        // when the popup is created.
        adapter.submitList(invalidGoods)
    }
}
