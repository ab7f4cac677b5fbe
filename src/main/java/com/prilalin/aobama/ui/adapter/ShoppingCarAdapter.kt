/*
 * Binds a shopping-cart list with three row kinds, chosen by each item's type field: 1 is an
 * available item with quantity controls and a slide-out share/delete panel, 2 is an invalid item,
 * and 3 is a header. The minus button, the plus button and a numeric keypad dialog all change
 * quantities through requestUpdateCart. That method posts the cart id and the new count. On
 * success it runs a callback that updates the shown count and data.quantity, and calls
 * calculatePrice if the item is selected. Share and delete are passed to deleteOrShare as codes
 * 100 and 200.
 */
package com.prilalin.aobama.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.databinding.LayoutCartInvalidItemHeadBinding
import com.prilalin.aobama.databinding.LayoutDeadCartItemsItemViewBinding
import com.prilalin.aobama.databinding.LayoutShoppingCartAvailableGoodsItemViewBinding
import com.prilalin.aobama.ui.dialog.DigitalSoftKeyboardDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.CartListData
import com.prilalin.library.data.CartUpdateBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.leftSlideScrollView.LeftSlideHelper
import unnamed.ApiManager
import unnamed.FormBodyBuilder
import unnamed.ToastUtils
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.setOnClickDebouncedListener
import unnamed.show
import unnamed.textString

/**
 * @Description:   购物车适配器
 */
class ShoppingCarAdapter(
    val deleteOrShare: (Int, Int, CartListData) -> Unit,
    val calculatePrice: () -> Unit
) : BaseMultiItemAdapter<CartListData>() {


    //侧滑工具类
    val leftSlideUtils by lazy {
        // One helper is created lazily and shared by every available-item row; each bind attaches
        // that row's scroll view to it.
        LeftSlideHelper()
    }

    /**
     * Delegates are registered by view type, and onItemViewType returns list[position].type, so
     * each item's type should match one of the three registered values.
     */
    init {
        //有效商品
        addItemType(1, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<CartListData, ValidCommodityVH> {
            // Collapses the slide panel before the view is reused, so another item is not shown
            // with the panel open. The binding is rebuilt from itemView here.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                val itemBond = LayoutShoppingCartAvailableGoodsItemViewBinding.bind(holder.itemView)
                //收起侧滑
                itemBond.leftSlideHorizontalScrollView.rollOut = false
                super.onViewRecycled(holder)
            }

            @SuppressLint("SetTextI18n")
            override fun onBind(
                holder: ValidCommodityVH,
                position: Int,
                data: CartListData?
            ) {
                // A null item leaves the holder's views as they were last bound.
                if (data == null) return
                //控制删除列表
                leftSlideUtils.attachTo(
                    holder.binding.leftSlideHorizontalScrollView
                )
                // Resets the slide state right after attaching, so a reused row starts from its
                // default slide position.
                holder.binding.leftSlideHorizontalScrollView.resetSlide()
                holder.binding.apply {
                    tvGooddsName.text = data.fullTitle
                    imaGoods.loadBlurImage(data.coverImage, 8f)
                    tvGoodsNumber.text = data.quantity.toString()
                    tvSellingPrice.text = "¥${data.sellPrice}"
                    imaSelect.isActivated = data.isSelect
                    mLinearItem.setOnClickDebouncedListener {
                        JumpUtils.goGoodsDetails(context, data.goodsId)
                    }

                    // Hiding the label when valueNames is empty keeps a reused row from showing
                    // the previous item's specification.
                    if (data.valueNames.isNotEmpty()) {
                        goodsSpecification.show()
                        goodsSpecification.text = data.valueNames
                    }else{
                        goodsSpecification.hide()
                    }
                    tvQuantityDecrease.setOnClickListener {
                        // The count is read from the displayed text, not data.quantity. From 3 the
                        // request asks for 2; from 1 the new count is 0, so a toast is shown and
                        // no request is sent.
                        val commodityCount = tvGoodsNumber.textString().toInt()
                        val newCount = commodityCount - 1
                        if (newCount > 0) {
                            requestUpdateCart(
                                data,
                                data.id,
                                newCount,
                            ) {
                                // The text and the model change only in the success callback.
                                // onFailure does nothing, so a failed request leaves the old
                                // count.
                                tvGoodsNumber.text = "$newCount"
                                data.quantity = newCount
                                if (data.isSelect) {
                                    calculatePrice.invoke()
                                }
                            }
                        } else {
                            ToastUtils.showToast("宝贝数量不能在减少了")
                        }
                    }

                    tvQuantityPlus.setOnClickListener {
                        val commodityCount = tvGoodsNumber.textString().toInt()
                        val newCount = commodityCount + 1
                        // The limit is checked against the current count, not the new one. With
                        // maxBuyNum 5 and count 4, a request for 5 is sent; at 5, the limit toast
                        // is shown.
                        if (commodityCount < data.maxBuyNum) {
                            requestUpdateCart(
                                data,
                                data.id,
                                newCount,
                            ) {
                                data.quantity = newCount
                                if (data.isSelect) {
                                    calculatePrice.invoke()
                                }
                                tvGoodsNumber.text = "$newCount"
                            }
                        } else {
                            ToastUtils.showToast("超过限购数${data.maxBuyNum}")
                        }
                    }

                    // Opens the keypad with the current count and maxBuyNum. The first lambda is
                    // empty, and the second receives the entered text as it.
                    tvGoodsNumber.setOnClickDebouncedListener {
                        DigitalSoftKeyboardDialog.showDialog(
                            context,
                            tvGoodsNumber.textString().toInt(),
                            data.maxBuyNum,
                            {
                            }) {
                            // If the displayed count is empty, the entered text is shown as is and
                            // no request is made.
                            if (tvGoodsNumber.textString().isEmpty()) {
                                tvGoodsNumber.text = it
                            } else {
                                if (tvGoodsNumber.textString()
                                        .toInt() != it.toInt()
                                ) {
                                    // Normalizes the input through toInt, so "007" becomes "7". If
                                    // the result is "0", the raw input is shown back and no
                                    // request is sent.
                                    tvGoodsNumber.text = it.toInt().toString()
                                    if (tvGoodsNumber.textString() == "0") {
                                        tvGoodsNumber.text = it
                                    } else {
                                        // As with the plus and minus buttons, the view and the
                                        // model change only in the success callback.
                                        val newCount = tvGoodsNumber.textString().toInt()
                                        // Puts the display back to data.quantity before the
                                        // request. For example, with quantity 3 and input 8, the
                                        // row shows 3 until success changes it to 8.
                                        tvGoodsNumber.text = data.quantity.toString()
                                        requestUpdateCart(data, data.id, newCount) {
                                            tvGoodsNumber.text = "$newCount"
                                            data.quantity = newCount
                                            if (data.isSelect) {
                                                calculatePrice.invoke()
                                            }
                                        }
                                    }
                                } else {
                                    // An entry equal to the current number only rewrites the text;
                                    // no request is sent.
                                    tvGoodsNumber.text = it
                                }
                            }
                        }
                    }

                    tvSlidingSharing.setOnClickDebouncedListener {
                        //分享
                        deleteOrShare.invoke(position, 100, data)
                        leftSlideHorizontalScrollView.rollOut = false
                    }

                    tvSlideDelete.setOnClickDebouncedListener {
                        //删除
                        deleteOrShare.invoke(position, 200, data)
                        leftSlideHorizontalScrollView.rollOut = false
                    }
                }
            }

            // Inflates without attaching to parent, as RecyclerView adds the view itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ValidCommodityVH {
                val inflate = LayoutShoppingCartAvailableGoodsItemViewBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ValidCommodityVH(inflate)
            }
        }).addItemType(
            2,
            InvalidGoodsDelegate()
        ).addItemType(
            3,
            FailureHeadDelegate()
        ).onItemViewType { position, list ->
            //这里就是来判断视图的类型
            list[position].type
        }
    }

    /**
     * Builds a form body with id and quantity and enqueues the call. action runs only from
     * UpdateCartCallback's success path.
     */
    private fun requestUpdateCart(
        data: CartListData,
        cartId: Int,
        quantity: Int,
        action: () -> Unit
    ) {
        val formBody = FormBodyBuilder()
            .add("id", cartId)
            .add("quantity", quantity)
            .build()
        ApiManager.api.updateCart(formBody)
            .enqueue(UpdateCartCallback(action, data))
    }

    /**
     * Holds the item and the success action for one update request. The callback keeps a reference
     * to the CartListData so it can change that item's limit.
     */
    class UpdateCartCallback(
        private val action: () -> Unit,
        private val data: CartListData,
    ) : RetrofitCallback<CartUpdateBean?> {
        override fun onSuccessful(bean: CartUpdateBean?) {
            bean?.let {
                // maxBuyNum is replaced only by a positive maxQuantity, so a zero value or a null
                // bean keeps the local limit. action still runs in both cases.
                if (it.maxQuantity > 0) {
                    data.maxBuyNum = it.maxQuantity
                }
            }
            action.invoke()
        }

        /**
         * Failures are ignored, so neither the view nor the model changes.
         */
        override fun onFailure(st: String) {
        }
    }

    /**
     * Binds invalid items with title, image, selection state and specification only; there are no
     * quantity controls or click listeners.
     */
    class InvalidGoodsDelegate :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CartListData, InvalidGoodsVH> {
        override fun onBind(
            holder: InvalidGoodsVH,
            position: Int,
            data: CartListData?
        ) {
            if (data == null) return
            holder.binding.apply {
                tvGooddsName.text = data.fullTitle
                imaGoods.loadBlurImage(data.coverImage, 8f)
                imaSelect.isActivated = data.isSelect

                // Hides the label first, then shows it only when valueNames is non-empty, so a
                // reused row never keeps old text.
                goodsSpecification.hide()

                if (data.valueNames.isNotEmpty()) {
                    goodsSpecification.show()
                    goodsSpecification.text = data.valueNames
                }
            }
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): InvalidGoodsVH {
            val inflate = LayoutDeadCartItemsItemViewBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return InvalidGoodsVH(inflate)
        }
    }

    class FailureHeadDelegate :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<CartListData, FailureHeadVH> {
        /**
         * The header binds no data; its layout is shown as inflated.
         */
        override fun onBind(
            holder: FailureHeadVH,
            position: Int,
            data: CartListData?
        ) {

        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FailureHeadVH {
            val inflate = LayoutCartInvalidItemHeadBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return FailureHeadVH(inflate)
        }
    }

    /**
     * Each holder keeps its generated binding, so the delegates reach views without lookups.
     */
    class ValidCommodityVH(
        val binding: LayoutShoppingCartAvailableGoodsItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root)


    class FailureHeadVH(val binding: LayoutCartInvalidItemHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    class InvalidGoodsVH(val binding: LayoutDeadCartItemsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
