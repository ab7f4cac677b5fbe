/*
 * Shows an order's price breakdown in a popup placed above an anchor view, with a shadow over the
 * rest of the screen. The companion show builds the popup with the XPopup builder, then onCreate
 * fills the goods, freight, discount and due amounts from the optional price bean. It also feeds
 * the bean's discount and payable lists to two instances of the nested adapter, hiding a section
 * when its list is null or empty. The adapter's flag picks how each row's amount is formatted and
 * coloured. Touch handling reports presses on the caller's buttons through the price callback.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogPriceDetailBinding
import com.prilalin.aobama.databinding.LayoutFavorablePriceItemBinding
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.DiscountListBean
import com.prilalin.library.data.OrderPreviewPriceBean
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import unnamed.DensityUtils
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.onClick
import unnamed.setupLinearLayout
import unnamed.show

class PriceDetailDialog(
    context: Context,
    val atView: View,
    private val hideFreight: Boolean = false,
    val checkBut: View? = null,
    private val payButton: View? = null,
    val mData: OrderPreviewPriceBean? = null,
    private val priceCall: (Int) -> Unit = {}
) :
    PartShadowPopupView(context) {

    companion object {

        fun show(
            context: Context, atView: View, hideFreight: Boolean = false,
            checkButton: View? = null, payButton: View? = null,
            mData: OrderPreviewPriceBean? = null, priceCall: (Int) -> Unit = {}
        ) {
            // The shadow background and Top position put the popup above atView, and every
            // constructor argument is passed on unchanged.
            XPopup.Builder(context)
                .hasShadowBg(true)
                .atView(atView)
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    PriceDetailDialog(
                        context,
                        atView,
                        hideFreight,
                        checkButton,
                        payButton,
                        mData,
                        priceCall
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_price_detail

    // The cap is half the screen height plus 70 dp, so a 2000 px screen at density 3 gives 1000 +
    // 210 = 1210 px.
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight(context) / 2 + DensityUtils.dp2px(70)
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPriceDetailBinding.bind(popupImplView)
        // Adds bottom padding of half the navigation bar height, and no padding on the other
        // sides.
        binding.mRootRelative.run {
            setPadding(
                0, 0, 0, ScreenUtils.getNavigationBarHeight(context) / 2
            )
        }
        binding.imaDismiss.onClick { dismiss() }
        // The freight row is shown only when hideFreight is false. When the bean or a field is
        // null, the template prints the text null after the sign.
        if (hideFreight) {
            binding.mRelativeFreight.hide()
        } else {
            binding.mRelativeFreight.show()
            binding.goodsFreightPrice.text = "¥${mData?.postageAmount}"
        }
        binding.goodsPrice.text = "¥${mData?.totalPrice}"
        binding.goodsFavorablePrice.text = "-¥${mData?.discountAmount}"
        binding.tvDue.text = "¥${mData?.totalAmount}"


        binding.mRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(5))
        }
        val adapter = FavorableAdapter(true)
        binding.mRecyclerView.adapter = adapter
        val datas = mData?.discountList
        // An empty discount list hides only this list. An empty payable list hides the whole
        // mLinearDue section further down.
        if (null != datas && datas.isNotEmpty()) {
            binding.mRecyclerView.show()
            adapter.submitList(datas)
        } else {
            binding.mRecyclerView.hide()
        }

        binding.mPayRecyclerView.run {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(5))
        }
        val payAdapter = FavorableAdapter(false)
        binding.mPayRecyclerView.adapter = payAdapter
        val payDatas = mData?.payableList
        if (null != payDatas && payDatas.isNotEmpty()) {
            binding.mLinearDue.show()
            payAdapter.submitList(payDatas)
        } else {
            binding.mLinearDue.hide()
        }
    }

    // When isDiscount is true, every row gets a "-¥" prefix and the color_3B3E4C colour. When it
    // is false, rows are formatted as payable entries.
    class FavorableAdapter(var isDiscount: Boolean) :
        BaseQuickAdapter<DiscountListBean, FavorableAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: DiscountListBean?) {
            holder.binding.run {
                tvFavorableName.text = item?.title
                if (isDiscount) {
                    tvFavorablePrice.text = "-¥${item?.amount}"
                    tvFavorablePrice.setTextColor(tvFavorablePrice.context.resources.getColor(R.color.color_3B3E4C))
                } else if (item?.title == "需支付") {
                    tvFavorablePrice.text = "¥${item?.amount}"
                    tvFavorablePrice.setTextColor(tvFavorablePrice.context.resources.getColor(R.color.color_FE3C45))
                } else {
                    // Other payable rows show the raw amount, or an empty text when the amount is
                    // null.
                    tvFavorablePrice.text = item?.amount ?: ""
                    tvFavorablePrice.setTextColor(tvFavorablePrice.context.resources.getColor(R.color.color_3B3E4C))
                }
            }
        }

        /**
         * The row layout is inflated with attachToParent false, because RecyclerView attaches the
         * holder's root view itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: LayoutFavorablePriceItemBinding = LayoutFavorablePriceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    // Touches below the anchor that land on the covered buttons are reported: 1 for the check button, 2 for the pay button
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so each press reports a button at most once, and the event
        // is always handed to super afterwards.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (event.y > atView.top) {
                checkBut?.run {
                    val location = ScreenUtils.getLocationOnScreen(this)
                    // Bounds come from screen coordinates and include the edges. A button at (40,
                    // 1800) sized 300 by 120 matches x from 40 to 340 and y from 1800 to 1920. The
                    // two buttons are tested separately, so overlapping bounds would fire both
                    // callbacks.
                    if (event.x >= location[0] && event.x <= location[0] + width && event.y >= location[1] && event.y <= location[1] + height) {
                        priceCall(1)
                    }
                }
                payButton?.run {
                    val location = ScreenUtils.getLocationOnScreen(this)
                    if (event.x >= location[0] && event.x <= location[0] + width && event.y >= location[1] && event.y <= location[1] + height) {
                        priceCall(2)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
