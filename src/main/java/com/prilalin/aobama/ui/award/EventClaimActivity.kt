/*
 * Loads the reward goods of one gift, whose id comes from the intent's bundle, and lists them so
 * that taps toggle each item's selection. The submit button becomes active only when the number of
 * chosen items equals the gift's maxRewardNum. Submitting sends an ActivityRewardBody to the view
 * model straight away, unless a chosen item needs shipping. In that case the address screen opens
 * first, and its reply comes back as an "address_select" broadcast, matched by this instance's
 * request token, then confirmed in a dialog before the same submit runs. Observers on the view
 * model's LiveData handle the outcome: success, insufficient stock or another error. The receiver
 * is registered in initView and unregistered in onDestroy.
 */
package com.prilalin.aobama.ui.award

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityEventClaimBinding
import com.prilalin.aobama.enumeration.ErrorCodeEnum
import com.prilalin.aobama.ui.adapter.EventClaimAdapter
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.InsufficientStockLimitDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ActivityRewardBody
import com.prilalin.library.data.ActivityRewardCenterGetRewardGoodsInfoBean
import com.prilalin.library.data.ActivityRewardCenterGetRewardGoodsInfoItemBean
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.SkuBeanList
import com.prilalin.library.widget.MultiplyStateView
import unnamed.RequestTokenUtils
import unnamed.SpanTextBuilder
import unnamed.ToastHelper
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout

/**
 * 活动奖品领取页面：选择奖品后提交领取
 */
class EventClaimActivity : BaseVMActivity<HomeViewModel, ActivityEventClaimBinding>() {
    /**
     * Created and registered in initView; onDestroy unregisters it only while receiverRegistered
     * is true.
     */
    private var addressReceiver: BroadcastReceiver? = null
    private var receiverRegistered: Boolean = false
    /**
     * Generated once per activity instance, passed to the address screen and checked in the
     * receiver, so address broadcasts carrying any other token are ignored.
     */
    private val requestToken: String = RequestTokenUtils.generate()

    override fun inflateBinding(): ActivityEventClaimBinding {
        return ActivityEventClaimBinding.inflate(layoutInflater)
    }


    /**
     * Assigned in initView before the click listener, receiver and observers that read its items
     * are set up.
     */
    private lateinit var claimAdapter: EventClaimAdapter

    /**
     * Latest value from rewardGoodsInfo; while it is null the button check below yields false, so
     * submitting is blocked.
     */
    private var rewardInfo: ActivityRewardCenterGetRewardGoodsInfoBean? = null

    /**
     * Stays 0 when the intent has no bundle, and then no goods load is requested; both submit
     * paths send this value.
     */
    private var giftId = 0

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(
            binding.includeToolBar, "领取", backgroundColor = R.color.transparent)

        val bundle = intent.getBundleExtra("bundle")

        if (bundle != null) {
            giftId = bundle.getInt("giftId", 0)

            mViewModel.loadRewardGoodsInfo(giftId)
        }





        binding.mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        binding.mRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                24
            )
        )


        claimAdapter = EventClaimAdapter()



        binding.mRecyclerView.adapter = claimAdapter


        // Each tap flips one item's flag and then recounts all the chosen items to set the button
        // state.
        claimAdapter.setOnItemClickListener { adapter, view, position ->
            claimAdapter.getItem(position)?.apply {
                isChoose = !isChoose

                adapter.set(position, this) // 局部刷新

                //刷新下按鈕的狀態
                binding.tvButton.isActivated = (rewardInfo?.run {
                    // The count must equal maxRewardNum exactly. With maxRewardNum 2 and three
                    // goods, choosing two activates the button, and choosing a third deactivates
                    // it again.
                    adapter.items?.count { (it as ActivityRewardCenterGetRewardGoodsInfoItemBean).isChoose } == maxRewardNum
                } ?: false)
            }
        }

        addressReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only this action is handled, and only when its bundle is present.
                if (intent?.action != "address_select") return
                val bundle = intent.getBundleExtra("bundle") ?: return

                val token = bundle.getString("address_select_request_token")
                // Rejects replies meant for another request, including any with no token.
                if (!RequestTokenUtils.matches(requestToken, token)) return

                val data = bundle.getSerializable("addressData") as? AddressBeanData
                val addressData = data ?: return

                // An address id that does not parse as an Int drops the broadcast silently.
                val addressId = addressData.id.toIntOrNull() ?: return
                val content = "${addressData.name} ${addressData.phone} ${addressData.detailAddress}"

                ConfirmOperationWindowDialog.show(
                    this@EventClaimActivity,
                    tvContent = content,
                    titleStr = "地址确认"
                ) { isConfirm ->
                    if (isConfirm as Boolean) {
                        // The selection is read when the user confirms, not when the button was
                        // pressed.
                        val selectedSkuIds = claimAdapter.items
                            ?.filter { (it as ActivityRewardCenterGetRewardGoodsInfoItemBean).isChoose }
                            ?.map { it.skuId }

                        // Null only if the adapter has no list; an empty selection is still
                        // submitted.
                        if (selectedSkuIds != null) {
                            val body = ActivityRewardBody(
                                giftId = giftId,
                                addressId = addressId,
                                skuIds = ArrayList(selectedSkuIds)
                            )
                            mViewModel.loadRewardStatus(body)
                        }
                    }
                }
            }
        }.also {
            // From API 33 the exported flag can be passed; RECEIVER_NOT_EXPORTED limits delivery
            // to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(it, IntentFilter("address_select"), RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(it, IntentFilter("address_select"))
            }
            // Lets onDestroy skip unregistering when registration never happened.
            receiverRegistered = true
        }

        binding.tvButton.clickWithDebounce {
            // isActivated is set only by the item click listener, so it reflects the count rule
            // above.
            if (binding.tvButton.isActivated == true) {
                val selectedSkuIds = claimAdapter.items?.filter {
                    (it as ActivityRewardCenterGetRewardGoodsInfoItemBean).isChoose
                }?.map {
                    it.skuId
                }

                // An item whose isLogistic is 1 needs an address; unselected items are not
                // counted.
                val hasLogistic = claimAdapter.items?.any {
                    (it as ActivityRewardCenterGetRewardGoodsInfoItemBean).let { item ->
                        item.isChoose && item.isLogistic == 1
                    }
                } ?: false

                // If any selected item needs shipping, an address is
                // required first. The actual submit then happens in the receiver after the user
                // confirms.
                if (!claimAdapter.items.isNullOrEmpty() && hasLogistic) {
                    // The submit is left to the receiver once an address comes back and is
                    // confirmed.
                    JumpUtils.goDeliveryAddress(
                        this@EventClaimActivity,
                        isSelect = true,
                        requestToken = requestToken
                    )
                    return@clickWithDebounce
                }


                // Goods that need no shipping are submitted with a null addressId.
                if (selectedSkuIds != null) {
                    val body = ActivityRewardBody(
                        giftId = giftId,
                        addressId = null,
                        skuIds = ArrayList(selectedSkuIds)
                    )
                    mViewModel.loadRewardStatus(body)
                }

            } else {
                // Shown whenever the chosen count does not equal maxRewardNum.
                ToastHelper.show("请检查领取商品数量")
            }
        }



        // Three outcomes: insufficient stock, code 200 for success, or anything else, which shows
        // the server message.
        mViewModel.rewardReceiveResult.observe(this) {
            // 处理 rewardSubmitLive 的数据，可以显示一个成功提示或者更新界面等操作
            if (it.code == ErrorCodeEnum.AOBAMA_INSUFFICIENT_STOCK.errorType) {
                // 获取 OrderCreatePostCallData 对象中的 SkuBeanList 数据
                val orderCreatePostCallData = it.data
                // The sku list comes from the result's data, which may be null.
                val skuList: ArrayList<SkuBeanList>? = orderCreatePostCallData?.skuList

                if (!skuList.isNullOrEmpty()) {
                    // The returned sku list goes back to the view model; when it is empty, only a
                    // toast is shown.
                    mViewModel.submitGoodsOrder(skuList)
                } else {
                    ToastHelper.show("库存不足")
                }

            } else if (it.code == 200) {
                ToastHelper.show("領取成功")
                // The screen closes only on code 200; on other results it stays open so the user
                // can retry.
                finish()
            } else {
                ToastHelper.show(it.message)
            }
        }


        // 观察 liveDataStock 的变化
        mViewModel.skuStock.observe(this) { skuStockGetNewData ->
            if (skuStockGetNewData != null) {
                // With one sku id this opens that item's page, and with several it opens the order
                // list with 1. The activity finishes in every case, even when no ids come back.
                InsufficientStockLimitDialog.show(this, skuStockGetNewData) { skuIds ->
                    if (!skuIds.isNullOrEmpty()) {
                        if (skuIds.size == 1) {
                            JumpUtils.goReadyBeSentAndReceived(this, skuIds[0])
                        } else {
                            JumpUtils.goMyOrder(this, 1)
                        }
                    }
                    finish()
                }
            }
        }




        mViewModel.rewardGoodsInfo.observe(this) { rewardInfoData ->
            rewardInfo = rewardInfoData
            binding.tvTitle.text = rewardInfoData?.activityName

            SpanTextBuilder.with(binding.tvContent).append(
                "从以下奖品中任选" + rewardInfoData?.maxRewardNum + "件,"
            ).setForegroundColor(Color.parseColor("#666666"))
                .append("领取后不支持更换").setForegroundColor(Color.parseColor("#FE3C45")).create()

            // Replaces the whole list, so item selection states come from the loaded data.
            claimAdapter.submitList(rewardInfoData?.goodsList)

            // The empty view shows when the gift has no goods or the data is null.
            if (claimAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }

    }

    override fun onDestroy() {
        if (receiverRegistered) {
            // Unregistering avoids leaking the receiver after the activity is gone; resetting the
            // flag keeps a second call from unregistering it twice.
            addressReceiver?.let { unregisterReceiver(it) }
            receiverRegistered = false
        }
        super.onDestroy()
    }

}
