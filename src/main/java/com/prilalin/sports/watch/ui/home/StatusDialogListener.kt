/*
 * Shows the watch status number in a test dialog on the setting fragment's context, with a fixed
 * note on the values it can take; errors are ignored.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import unnamed.ResultCallback

/**
 * 回调处理：弹窗显示手表状态
 */
class StatusDialogListener(private val setting: FragmentHomeSetting) : ResultCallback<Any?> {
    fun showStatus(status: Int) {
        TestDialog.show(setting.requireContext(), "当前手表状态为 $status", "只返回数字 0(空闲状态) 、9(USB存储状态) 、10(运动训练状态)")
    }

    override fun onSuccess(result: Any?) {
       showStatus((result as Number).toInt())
    }

    override fun onError(code: Int, msg: String?) {
    }
}
