/*
 * Shows the watch's Int status in a test dialog: the title embeds the number, and the body lists
 * the codes 0, 9 and 10 with their meanings.
 */
package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.ui.dialog.TestDialog
import unnamed.ResultCallback

class StatusListener(private val setting: VMFragmentHomeSetting) : ResultCallback<Any?> {

    fun showWatchStatus(status: Int) {
        TestDialog.show(setting.requireContext(), "当前手表状态为 $status", "只返回数字 0(空闲状态) 、" +
                "9(USB存储状态) 、10(运动训练状态)")
    }

    override fun onSuccess(result: Any?) {
        showWatchStatus(result as Int)
    }

    override fun onError(code: Int, message: String?) {
    }
}
