/*
 * Handles the watch's reply to a water-reminder setting. On a result of 1 it shows the JSON that
 * WaterRemindClick stored in the shared reference. In either case it toasts whether reminding is
 * now on or off.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import kotlin.jvm.internal.Ref
import unnamed.ResultCallback
import unnamed.ToastUtils

/**
 * 喝水提醒结果回调
 */
internal class WaterRemindCallback(
    private val setting: androidx.fragment.app.Fragment,
    private val heshui: Ref.ObjectRef<String>
) : ResultCallback<Int> {
    override fun onSuccess(data: Int) {
        handleWaterRemindResult(data)
    }

    override fun onError(code: Int, msg: String?) {

    }

    private fun handleWaterRemindResult(result: Int) {
        // 处理喝水提醒设置结果
        if (result == 1) {
            // heshui is read when the reply arrives. It therefore shows the JSON last written to
            // the shared reference, not values read back from the watch.
            TestDialog.show(setting.requireContext(), "喝水提醒数据", heshui.element)
        }

        // Any result other than 1 is reported as reminding switched off.
        ToastUtils.show("喝水提醒设置：${if (result == 1) "已开启提醒" else "已关闭提醒"}")
    }
}
