/*
 * Bottom sheet that lists coupons, lets the user mark at most one as selected, and on confirm
 * hands the whole list back through callCouponId. The companion show builds and shows it; onCreate
 * then binds the views, picks the title from couponType, and fills the adapter from
 * mlist.deepCopy() instead of mlist itself. Taps only change the adapter's items, and mlist is
 * replaced by them and sent to the caller only when the confirm button is pressed.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSelectCouponBinding
import com.prilalin.aobama.ui.adapter.SelectCouponAdapter
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.GoodsCouponBean
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.SpanTextBuilder
import unnamed.deepCopy
import unnamed.setupLinearLayout
import unnamed.singleClick

class SelectCouponDialog(
    context: Context,
    val couponType: Int,//0:优惠券选择 ，1：商品优惠券选择 ，2:运费优惠券选择
    var mlist: ArrayList<GoodsCouponBean>,
    val callCouponId: (List<GoodsCouponBean>) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_coupon
    }

    companion object {
        fun show(
            context: Context,
            couponType: Int,//0:优惠券选择 ，1：商品优惠券选择 ，2:运费优惠券选择
            list: ArrayList<GoodsCouponBean>,
            callCouponId: (List<GoodsCouponBean>) -> Unit
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(true)
                .asCustom(SelectCouponDialog(context, couponType, list, callCouponId)).show()
        }
    }

    override fun getMaxHeight(): Int {
        // Integer division happens first: a 2400 px screen gives 2400 / 5 = 480, times 4 = 1920
        // px.
        return ScreenUtils.getScreenHeight(context) / 5 * 4
    }

    override fun getMinimumHeight(): Int {
        return ScreenUtils.getScreenHeight(context) / 3
    }

    private lateinit var selectCouponAdapter: SelectCouponAdapter

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogSelectCouponBinding.bind(popupImplView)
        // Bottom padding is half the navigation bar height.
        mBinding.root.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(context) / 2)

        // 设置标题
        when (couponType) {
            2 -> {
                mBinding.tvTitle.text = "选择运费优惠券"
            }

            1 -> {
                mBinding.tvTitle.text = "选择商品优惠券"
            }

            else -> {
                mBinding.tvTitle.text = "选择优惠券"
            }
        }
        mBinding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10))
        }

        selectCouponAdapter = SelectCouponAdapter().apply {
            mBinding.mRecyclerView.adapter = this
            var lis = mlist.deepCopy() as ArrayList<GoodsCouponBean>
            submitList(lis)
        }
        selectCouponAdapter.apply {
            // Single-choice toggle: the tapped coupon flips its isSelect and every other one is
            // cleared, so tapping the selected coupon again leaves none selected; set is called
            // for every index so each row is rebound.
            setOnItemClickListener { adapter, view, position ->
                adapter.items.forEachIndexed { index, any ->
                    if (position == index) {
                        any.isSelect = !any.isSelect
                    } else {
                        any.isSelect = false
                    }
                    adapter.set(index, any)
                }
                // Logs mlist, not the adapter's items.
                Logger2.d("选择之后 ---》${Gson().toJson(mlist)}")
            }
        }
        // The count uses the size of mlist, so it is every coupon passed in, whatever its isSelect
        // state.
        SpanTextBuilder.with(mBinding.tvCouponNumber)
            .append("可用优惠券 ").setFontSize(16)
            .setForegroundColor(context.resources.getColor(R.color.color_222222))
            .append("${mlist.size}张").setFontSize(14)
            .setForegroundColor(context.resources.getColor(R.color.color_999999))
            .create()

        /**
         * 关闭弹窗
         */
        mBinding.imageClose.singleClick {
            dismiss()
        }
        /**
         * 确认选择
         */
        mBinding.butSelect.singleClick {
            // Passes every coupon, selected or not, with its current isSelect flag, so the caller
            // has to pick out the selected one itself.
            mlist =
                ArrayList(selectCouponAdapter.items)
            callCouponId(mlist)
            dismiss()
        }
    }


}
