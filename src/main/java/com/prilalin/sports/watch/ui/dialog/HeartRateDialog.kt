/*
 * Shows a centred popup for a watch heart-rate alert with two modes: an upper limit on tab 1 and a
 * lower limit on tab 2. Each mode has its own range and step. onCreate maps the device's stored
 * value to a mode and a starting number. The plus and minus buttons then move that number through
 * adjustRate, and updateTabs restyles the header. Confirm builds a message from rateValue and
 * range and sends it over the SDK only when the watch is connected. SendResultAdapter turns the
 * reply into an Int for RateSetCallback, which reads the dialog's range and rateValue when the
 * reply arrives and runs block and closes the dialog on success.
 */
package com.prilalin.sports.watch.ui.dialog

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.content.Context
import android.view.View
import com.prilalin.library.R.color
import com.prilalin.sports.watch.R.layout
import com.prilalin.sports.watch.databinding.DialogHeartRateSettingBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.WatchDataObj
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.MsgBodyFactory
import com.lxj.xpopup.XPopup
import unnamed.ResultCallback
import unnamed.Logger2
import unnamed.ToastUtils

class HeartRateDialog(context: Context, val mData: HsHeartRateValue, val block: () -> Unit) :
    CenterPopupView(context) {

    /**
     * Tab 1 moves in steps of 10 between 110 and 200; tab 2 moves in steps of 5 between 30 and 60.
     */
    private var tabIndex = 1 // 1-左边  2-右边
    private var rateValue = 0 // 数值
    /**
     * Set only when confirm is pressed (1 above 60, else 0) and read later by RateSetCallback.
     */
    private var range = 0

    override fun onCreate() {
        rateValue = mData.rangeValue
        val viewBinding = DialogHeartRateSettingBinding.bind(popupImplView)
        // A stored 0 is treated as 180, which then lands in the 170..200 case and opens tab 1.
        if (rateValue == 0) {
            rateValue = 180
        }
        if (rateValue in 30..60) {
            tabIndex = 2
        } else if (rateValue in 170..200) {
            tabIndex = 1
        } else {
            tabIndex = 1
            rateValue = 170
        }
        viewBinding.tvContent.text = rateValue.toString()
        updateTabs(tabIndex, viewBinding)

        viewBinding.imgReduce.setOnClickListener {
            adjustRate(false, viewBinding)
        }

        viewBinding.imgAdd.setOnClickListener {
            adjustRate(true, viewBinding)
        }

        viewBinding.mRelativeLeft.setOnClickListener {
            // Switching tabs resets the number to that tab's default (170 or 50), so a value from
            // one tab is not carried into the other's range.
            if (tabIndex != 1) {
                tabIndex = 1
                rateValue = 170
                viewBinding.tvContent.text = rateValue.toString()
                updateTabs(tabIndex, viewBinding)

            }
        }

        viewBinding.mRelativeRight.setOnClickListener {
            if (tabIndex != 2) {
                tabIndex = 2
                rateValue = 50
                viewBinding.tvContent.text = rateValue.toString()
                updateTabs(tabIndex, viewBinding)
            }
        }

        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSure.setOnClickListener {
            val data = MsgBodyFactory.createE4(MsgBody.TYPE_SET_HEART_RATE_SETTING)
            val mHsHeartRateValue = HsHeartRateValue()
            // Duration and the reminder flag are fixed here; only range and value come from the
            // user.
            mHsHeartRateValue.duration = 3
            mHsHeartRateValue.setRemindOpen(true)
            // Values above 60 are sent as an upper limit (range 1), and anything from 61 to 109 is
            // replaced by 180 first; 60 and below go as a lower limit (range 0).
            if (rateValue > 60) {
                range = 1
                if (rateValue < 110) {
                    rateValue = 180
                }
            } else {
                range = 0
            }
            mHsHeartRateValue.setRange(range)
            mHsHeartRateValue.setRangeValue(rateValue)
            data.heartRateValue = mHsHeartRateValue
            val rateSetCallback = RateSetCallback(this)
            // Nothing is sent while the watch is disconnected; the dialog stays open after the
            // toast.
            if (!HsAgentManager.isConnected()) {
                ToastUtils.show("蓝牙设备未连接")
                return@setOnClickListener
            }
            Logger2.info("watch 发送数据 ${Gson().toJson(data)}")
            HsAgentSdk.getInstance().api.sendMessage(data, SendResultAdapter(rateSetCallback))
        }
    }

    /**
     * Bridges the SDK's send callback to ResultCallback: the reply body must be an Int, otherwise
     * the failed cast (a null body included) is caught and reported as error code 1 with the
     * exception message.
     */
    private class SendResultAdapter(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
        override fun onResponse(response: MsgResponse?) {
            val body = response?.body
            Logger2.info("watch 结果 ${response?.body}")
            try {
                val value = body as Int
                callback.onSuccess(value)
            } catch (e: Exception) {
                Logger2.error(
                    "watch 类型不匹配: " +
                            "期望 ${Int::class.javaObjectType.simpleName}, " +
                            "实际 ${body?.javaClass?.simpleName} ${e.message}"
                )
                callback.onError(1, e.message)
            }
        }

        /**
         * SDK failures pass their own code and message straight through.
         */
        override fun onFailure(err_code: Int, msg: String?) {
            callback.onError(err_code, msg)
        }
    }

    /**
     * Holds the dialog so it can read range and rateValue and close it; only a result of 1 counts
     * as success.
     */
    private class RateSetCallback(private val dialog: HeartRateDialog) : ResultCallback<Any> {
        override fun onSuccess(result: Any) {
            // The adapter only calls onSuccess with an Int, so the Number cast holds on that path.
            onResult((result as Number).toInt())
        }

        override fun onError(errCode: Int, msg: String?) {
            ToastUtils.show("心率设置失败 $msg")
        }

        private fun onResult(result: Int) {
            // For an upper limit the chosen value is saved to WatchDataObj before the result code
            // is checked.
            if (dialog.range == 1) {
                WatchDataObj.setTrainMaxHeartRate(dialog.rateValue)
            }
            ToastUtils.show(if (result == 1) "心率设置成功" else "心率设置失败")
            // On any other result the dialog stays open, so the user can press confirm again.
            if (result == 1) {
                dialog.block.invoke()
                dialog.dismiss()
            }
        }
    }

    /**
     * Bounds are checked before stepping. On tab 1, 190 + 10 = 200 is allowed and a further rise
     * from 200 is refused, and 120 - 10 = 110 is allowed while 110 is refused. On tab 2 the same
     * holds with 55 + 5 = 60 and 35 - 5 = 30. A device value off the step grid keeps its offset:
     * for example 175 reaches 195 and then refuses to rise.
     */
    private fun adjustRate(isIncrement: Boolean, viewBinding: DialogHeartRateSettingBinding) {
        if (tabIndex == 1) {
            if (isIncrement) {
                if (rateValue <= 190) {
                    rateValue += 10
                    viewBinding.tvContent.text = rateValue.toString()
                } else {
                    ToastUtils.show("最高心率提醒至多可设置200")
                }
            } else {
                if (rateValue >= 120) {
                    rateValue -= 10
                    viewBinding.tvContent.text = rateValue.toString()
                } else {
                    ToastUtils.show("最高心率提醒至少可设置110")
                }
            }
        } else {
            if (isIncrement) {
                if (rateValue <= 55) {
                    rateValue += 5
                    viewBinding.tvContent.text = rateValue.toString()
                } else {
                    ToastUtils.show("最低心率提醒至多可设置60")
                }
            } else {
                if (rateValue >= 35) {
                    rateValue -= 5
                    viewBinding.tvContent.text = rateValue.toString()
                } else {
                    ToastUtils.show("最低心率提醒至少可设置30")
                }
            }
        }
    }

    /**
     * Index 1 darkens the left title and shows its underline, any other index the right; the intro
     * text shows the active tab's range.
     */
    private fun updateTabs(index: Int, viewBinding: DialogHeartRateSettingBinding) {
        if (index == 1) {
            viewBinding.tvLeftTitle.setTextColor(resources.getColor(color.color_222222))
            viewBinding.viewLineLeft.visibility = View.VISIBLE
            viewBinding.tvRightTitle.setTextColor(resources.getColor(color.color_999999))
            viewBinding.viewLineRight.visibility = View.GONE
            viewBinding.tvIntro.text = "次/分钟 \n （高于：110~200）"
        } else {
            viewBinding.tvLeftTitle.setTextColor(resources.getColor(color.color_999999))
            viewBinding.viewLineLeft.visibility = View.GONE
            viewBinding.tvRightTitle.setTextColor(resources.getColor(color.color_222222))
            viewBinding.viewLineRight.visibility = View.VISIBLE
            viewBinding.tvIntro.text = "次/分钟 \n （低于：30~60）"
        }
    }

    override fun getImplLayoutId(): Int {
        return layout.dialog_heart_rate_setting
    }

    companion object {
        /**
         * The popup is destroyed on dismiss, so each call builds a fresh dialog that re-reads data
         * in onCreate.
         */
        fun show(context: Context, data: HsHeartRateValue, block: () -> Unit) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(HeartRateDialog(context, data, block))
                .show()
        }
    }

}
