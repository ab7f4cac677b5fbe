/*
 * Shows a membership event page whose body is web content placed in a child fragment, with a
 * status panel, a share icon and a main purchase button. The id passed to newInstance picks the
 * flow: the default "6" loads the user's membership in onResume and sends the button to the view
 * model's goods list, while any other id keeps the panel hidden and orders "PLUS_VIP" goods
 * directly. initView must run first, since it registers every observer. The vipInfo and imageText
 * fields cache the latest emissions so that later clicks can use them.
 */
package com.prilalin.aobama.ui.home.homePage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentVipEventPageBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.dialog.OpenMembershipDialog
import com.prilalin.aobama.ui.live.fargment.LiveIntroductionFragment
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.ImageTextBean
import com.prilalin.library.data.OrderVipGoodsBean
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.data.UserVipInfoBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import unnamed.ApiManager
import unnamed.ImageLoadUtils
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.hide
import unnamed.onSingleClick
import unnamed.setStartDrawableOrNullIfZero
import unnamed.show

class VipEventFragment :
    BaseVMFragment<HomeViewModel, FragmentVipEventPageBinding>() {
    companion object {
        /**
         * Stores the id under the same "universalId" key that initView reads back, where a missing
         * value falls back to "6".
         */
        fun newInstance(universalId: String): VipEventFragment {
            val frag = VipEventFragment()
            val b = Bundle()
            b.putString("universalId", universalId)
            frag.arguments = b
            return frag
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVipEventPageBinding =
        FragmentVipEventPageBinding.inflate(layoutInflater)

    /**
     * Holds the page id, which decides the flow: "6" enables membership loading and the view-model
     * goods request, and every other value takes the direct "PLUS_VIP" order path.
     */
    private var universalId = "6"

    // بيانات العضوية، تُمرَّر إلى OpenMembershipDialog
    private var vipInfo : UserVipInfoBean?= null

    private var imageText : ImageTextBean? = null

    /**
     * Every observer here uses the fragment itself as the lifecycle owner, so updates arrive only
     * while the fragment is started.
     */
    override fun initView() {
        universalId = requireArguments().getString("universalId", "6")
        binding.butMemberCenter.setOnClickListener {
            openVipCenter(it)
        }

        // A null emission still clears vipInfo and leaves the button looking as it did. A status
        // of 0 selects the "open now" look, and any other status counts as a member with an
        // avatar, a name and an expiry date.
        viewModel.userVipInfo.observe(this) {
            vipInfo = it
            if(it == null){
                ToastUtils.show("会员信息获取失败")
                return@observe
            }

            if (it.status == 0) {// لم يتم تفعيل العضوية
                binding.mRelativeUser.hide()
                binding.mButton.text = "立即开通"
                binding.mButton.setStartDrawableOrNullIfZero(0)
                binding.mButton.gravity = Gravity.CENTER
                binding.mButton.setBackgroundResource(R.drawable.shape_stroke_252525_565656_8_bg)
                binding.mButton.setTextColor(binding.mButton.resources.getColor(R.color.color_FEDE9F))

            } else {// عضو: عرض معلومات المستخدم
                binding.mButton.text = "赠送好友"
                binding.mButton.gravity = Gravity.CENTER_VERTICAL
                binding.mButton.setStartDrawableOrNullIfZero(R.drawable.image_gift_friends)
                binding.mButton.setBackgroundResource(R.drawable.shape_stroke_feebbe_fffadf_8_bg)
                binding.mButton.setTextColor(binding.mButton.resources.getColor(R.color.color_804E11))
                binding.mRelativeUser.show()
                ImageLoadUtils.loadSimpleImage(binding.userHeader, it.userInfo.avatarUrl)
                binding.mTvName.text = it.userInfo.nickname
                binding.mTvTime.text = "到期时间：${it.expireDate}"
            }


        }
        // The request is sent before its observer is added, but LiveData hands its latest value to
        // an observer once it becomes active, so the result is not lost.
        viewModel.loadImageText(universalId)

        // Each emission replaces the child fragment in mVipFragmentContainer with a new
        // LiveIntroductionFragment. A null content becomes an empty string, and the share icon is
        // shown only when isShare equals 1.
        viewModel.imageTextDetail.observe(this) {
            imageText = it
            if (it.isShare == 1) {// قابل للمشاركة
                binding.imageExpressSentiment.show()
            } else {
                binding.imageExpressSentiment.hide()
            }
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val webFragment = LiveIntroductionFragment.create(it.content ?:"", 0)
            fragmentTransaction.replace(R.id.mVipFragmentContainer, webFragment)
            fragmentTransaction.commit()
        }

        binding.imageExpressSentiment.setOnClickListener {
            onShareClick()
        }

        // الحصول على بيانات سلع vip
        binding.mButton.onSingleClick {
            // For "6", the result comes back through the vipGoods observer below. Otherwise the
            // response is handled in the lambda.
            if(universalId == "6"){
                viewModel.fetchVipGoods(null, "VIP")
            }else{
                // The lambda runs only from onSuccessful, so a null body shows the toast. The
                // context check stops navigation if the fragment has been detached before the
                // response arrives.
                requestVipGoods("PLUS_VIP") { haveGoods ->
                    if (haveGoods == null) {
                        ToastUtils.show("会员商品信息异常，请重试")
                        return@requestVipGoods
                    }
                    val ctx = context ?: return@requestVipGoods
                    JumpUtils.goGoodsConfirmationOrder(ctx, toSkuList(haveGoods))
                }
            }
        }

        // A null or empty list only shows a toast. vipInfo is passed as it stands and may still be
        // null if membership has not loaded.
        viewModel.vipGoods.observe(this) {
         if(it.list == null ||it.list!!.size <= 0){
             ToastUtils.show("无vip开通数据")
             return@observe
         }
            OpenMembershipDialog.show(
                requireContext(),
                vipInfo,
                it.list!!,
                binding.mViewPlaceholder
            )

        }
        // Each emission opens the poster share UI with the emitted layers.
        viewModel.shareLayers.observe(this) {
            ShareKt.showPosterWithPreload(requireContext(), it)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        Logger2.d("VipEventFragment ----> ")
    }

    /**
     * Runs on every resume, so the membership panel refreshes after the user returns, but only for
     * "6" when logged in. Other ids reset the button to its non-member style.
     */
    override fun onResume() {
        super.onResume()
        if(universalId == "6"){
            if(LocalStorageManager.isLoggedIn()){
                viewModel.loadUserVipInfo()
            }
        }else{
            binding.mRelativeUser.hide()
            binding.mButton.text = "立即开通"
            binding.mButton.setStartDrawableOrNullIfZero(0)
            binding.mButton.gravity = Gravity.CENTER
            binding.mButton.setBackgroundResource(R.drawable.shape_stroke_252525_565656_8_bg)
        }

    }

    /**
     * Returns silently while no image-text detail has loaded yet. A blank share code shows a toast
     * instead of posting.
     */
    private fun onShareClick() {
        when {
            imageText == null -> return
            imageText!!.shareCode.isNullOrEmpty() -> ToastUtils.show("缺少分享码")
            else -> {
                val map = hashMapOf<String,String>()
                map["homeTopTab"]="VIPSHOUYE"
                viewModel.postShareInfo(imageText!!.shareCode,JumpCodeEnum.VIPSHOUYE_TYPE.jumpCode,map, null, null, null, "1")
            }
        }
    }

    private fun requestVipGoods(vipType: String, onResult: (OrderVipGoodsBean?) -> Unit) {
        ApiManager.api.getOrderVipGoods(vipType).enqueue(
            RequestCallback(onResult)
        )
    }

    /**
     * Passes whatever the success body is, including null, to onResult. A failure never calls
     * onResult.
     */
    private class RequestCallback(private val onResult: (OrderVipGoodsBean?) -> Unit) :
        RetrofitCallback<OrderVipGoodsBean> {
        override fun onSuccessful(data: OrderVipGoodsBean?) {
            handleGoods(data)
        }

        override fun onFailure(message: String) {
        }

        fun handleGoods(data: OrderVipGoodsBean?) {
            onResult(data)
        }

    }

    /**
     * Wraps a single goods bean into a one-element SKU list, copying its quantity, skuId and
     * goodsId and leaving the other fields null.
     */
    private fun toSkuList(bean: OrderVipGoodsBean): ArrayList<SkuBeanList> {
        val array = arrayListOf<SkuBeanList>()
        array.add(
            SkuBeanList(bean.quantity, bean.skuId, null, bean.goodsId, null, null, null)
        )
        return array
    }

    /**
     * Opens the web view at the relative path "/new/vipcenter" with a membership-center title.
     */
    private fun openVipCenter(v: View) {
        JumpUtils.goWebView(
            requireContext(),
            "/new/vipcenter",
            "会员中心"
        )
    }

}
