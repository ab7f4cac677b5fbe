/*
 * Shows the water reminder state from a successful reply as a toast.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 喝水提醒开关回调
 */
class WaterRemindToggleCallback : ResultCallback<Int> {
    override fun onSuccess(date: Int) {
        showWaterRemindStatus(date)
    }

    override fun onError(code: Int, message: String?) {
    }

    private fun showWaterRemindStatus(result: Int) {
        // Only 1 shows the enabled text; 0 or any other value shows the disabled text.
        ToastUtils.show("喝水提醒：${if (result == 1) "已开启提醒" else "已关闭提醒"}")
    }
}
