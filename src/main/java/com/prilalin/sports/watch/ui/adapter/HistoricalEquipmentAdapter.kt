/*
 * Binds each remembered device row, marking it as connected or not against the current link. For
 * the row whose address matches the connected wear device, it asks the SDK for the battery level
 * and shows it. onBindViewHolder picks one of three layouts: no link, a link to another device, or
 * a link to this device. Only the last sends a message, and its asynchronous reply goes through a
 * local ResultCallback that fills or hides the battery views. A per-bind token on the holder lets
 * a reply be dropped once the holder has been rebound.
 */
package com.prilalin.sports.watch.ui.adapter

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.DeviceInfoBean
import unnamed.ResultCallback
import com.prilalin.sports.watch.databinding.LayoutHistoricalEquipmentViewBinding
import com.prilalin.sports.watch.kt.deviceDisplayName
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse

/**
 * Lists previously used devices with their connection status and, for the connected one, its battery level.
 */
class HistoricalEquipmentAdapter : BaseQuickAdapter<DeviceInfoBean, HistoricalEquipmentAdapter.VH>() {

    /**
     * Inflates the row layout without attaching it to the parent, because RecyclerView attaches
     * the holder's root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutHistoricalEquipmentViewBinding = LayoutHistoricalEquipmentViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Marks the latest bind of this holder. It is replaced on every bind and compared by
         * reference only.
         */
        var bindToken: Any? = null
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: DeviceInfoBean?) {
        val binding = holder.binding
        // A new object on every bind, so even rebinding the same position gives a token that no
        // earlier request holds.
        val token = Any()
        holder.bindToken = token
        binding.tvName.text = deviceDisplayName(item?.name, item?.address)
        binding.tvDeviceName.text = "v" + item?.version


        if (HsAgentManager.isConnected()) {
            // The nullable equals treats two null addresses as equal, so a row with no address
            // also matches when the wear device has none.
            if (HsAgentManager.getWearDevice2()?.address.equals(item?.address)) {
                // INVISIBLE rather than GONE keeps the delete view's space in the layout.
                binding.tvDelete.visibility = View.INVISIBLE
                binding.tvConnectStatus.text = "\u5df2\u8fde\u63a5"
                binding.tvConnectStatus.setBackgroundResource(R.drawable.shape_rounded_4fce4c_100_bg)
                // The battery views keep whatever visibility the recycled holder had until the
                // reply or error arrives.
                val body = MsgBodyFactory.createE3(MsgBody.TYPE_GET_BATTY)
                // Turns the SDK reply into view updates. Errors hide the battery views and
                // successes show them with the level.
                val callback = object : ResultCallback<Any?> {
                    override fun onError(code: Int, msg: String?) {
                        binding.mLinearBattery.visibility = View.GONE
                    }

                    override fun onSuccess(entity: Any?) {
                        updateBattery(entity as Int)
                    }

                    private fun updateBattery(that: Int) {
                        binding.mLinearBattery.visibility = View.VISIBLE
                        binding.imgBattery.setImageResource(HsDataManager.getBatteryIcon(that))
                        binding.tvBattery.text = "$that%"
                        // Icon and color both come from HsDataManager for the same percentage. For
                        // example, 42 shows "42%" with the icon and color chosen for 42.
                        binding.tvBattery.setTextColor(
                            context.resources.getColor(
                                HsDataManager.getBatteryColor(that)
                            )
                        )
                    }
                }
                if (!HsAgentManager.isConnected()) {
                    ToastUtils.show("\u84dd\u7259\u8bbe\u5907\u672a\u8fde\u63a5")
                } else {
                    Logger2.d("watch \u53d1\u9001\u6570\u636e " + Gson().toJson(body))
                    // Each bind of the connected row sends a new battery request, and the reply
                    // updates the binding captured here only while the holder is still bound to it.
                    HsAgentSdk.getInstance().api.sendMessage(body, object : OnMsgSendCallBack {
                        override fun onFailure(code: Int, msg: String?) {
                            if (holder.bindToken !== token) return
                            callback.onError(code, msg)
                        }

                        override fun onResponse(response: MsgResponse?) {
                            if (holder.bindToken !== token) return
                            val result = response?.body
                            Logger2.d("watch \u7ed3\u679c " + response?.body)
                            try {
                                // A null body or a non-Int body throws on this cast. The catch
                                // turns that into an error with code 1, which hides the battery
                                // views.
                                callback.onSuccess(result as Int)
                            } catch (e: Exception) {
                                // Logs the expected and actual body type names next to the
                                // exception message.
                                Logger2.e(
                                    "watch \u7c7b\u578b\u4e0d\u5339\u914d: \u671f\u671b " +
                                        Int::class.javaObjectType.simpleName +
                                        ", \u5b9e\u9645 " + result?.javaClass?.simpleName +
                                        " " + e.message
                                )
                                callback.onError(1, e.message)
                            }
                        }
                    })
                }
            } else {
                // Another device holds the link, so this row is shown as not connected and can be
                // deleted. The battery is only read for the connected device.
                binding.mLinearBattery.visibility = View.GONE
                binding.tvConnectStatus.text = "\u672a\u8fde\u63a5"
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvConnectStatus.setBackgroundResource(R.drawable.shape_rounded_cccccc_100_bg)
            }
        } else {
            // With no link at all, every row gets the not-connected state, whatever its address.
            binding.tvDelete.visibility = View.VISIBLE
            binding.mLinearBattery.visibility = View.GONE
            binding.tvConnectStatus.text = "\u672a\u8fde\u63a5"
            binding.tvConnectStatus.setBackgroundResource(R.drawable.shape_rounded_cccccc_100_bg)
        }
    }
}
