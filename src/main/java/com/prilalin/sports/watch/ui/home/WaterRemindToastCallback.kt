/*
 * Toasts the water-reminder state read back from the watch. A value of 1 is shown as on; any other
 * value is shown as off.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 喝水提醒结果回调
 */
class WaterRemindToastCallback : ResultCallback<Int> {
    override fun onSuccess(data: Int) {
        showWaterRemindResult(data)
    }

    override fun onError(code: Int, msg: String?) {
    }

    private fun showWaterRemindResult(result: Int) {
        // For example, 1 shows reminding on, while 0 or 2 show it off.
        ToastUtils.show("喝水提醒：${if (result == 1) "已开启提醒" else "已关闭提醒"}")
    }
}
