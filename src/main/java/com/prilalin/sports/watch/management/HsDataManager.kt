package com.prilalin.sports.watch.management

import com.prilalin.library.R.color
import com.prilalin.sports.watch.R.drawable
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import unnamed.DateUtils

object HsDataManager {

    // Emits no values.
    private fun getSteps() = flow {

    }

    suspend fun getCurrentSports() = coroutineScope {
        // Returns the flow without collecting it, so the caller must collect it.
        getSteps()
    }

    fun getBatteryIcon(batteryNum: Int): Int {
        // Checked from highest to lowest, so each branch covers a band: 90+ three bars, 60–89 two,
        // 40–59 one, 5–39 level, below 5 (including negatives) low. For example, 75 gives two
        // bars.
        return if (batteryNum >= 90) {
            drawable.ic_battery_high_three
        }else{
            if (batteryNum >= 60) {
                drawable.ic_battery_high_two
            }else{
                if (batteryNum >= 40) {
                    drawable.ic_battery_high_one
                }else{
                    if (batteryNum >= 5) {
                        drawable.ic_battery_level
                    }else{
                        drawable.ic_battery_low
                    }
                }
            }
        }
    }

    fun getBatteryColor(batteryNum: Int): Int {
        // Breakpoints at 40 and 5 match the icon bands, so colour and icon change together.
        return if (batteryNum >= 40) {
            color.color_4FCE4C
        } else {
            if (batteryNum >= 5) {
                color.color_FF9D00
            } else {
                color.color_FE594D
            }
        }
    }

    // The app name is sent as the notification title; title is not used.
    fun sendNotification(name: String, title: String, msg: String) {
        HsNotifyParams().also {
            it.time = DateUtils.format("yyyy.MM.dd HH:mm")
            it.title = name
            it.msg = msg
        }.let {
            HsAgentSdk.getInstance().api.sendNotifyMsg(it, null)
        }
    }

    private lateinit var call: (() -> Unit)

    fun setCall(call: () -> Unit){
        this.call = call
    }
}
