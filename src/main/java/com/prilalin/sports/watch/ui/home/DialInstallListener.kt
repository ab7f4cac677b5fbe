package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.enumeration.WatchFileEnum
import com.prilalin.sports.watch.management.HsAgentManager
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener
import unnamed.Logger2

/**
 * 安装表盘发送文件结果回调
 *
 * @property setting VMFragmentHomeSetting
 */
class DialInstallListener(private val setting: VMFragmentHomeSetting) : IE6SendFileListener {
    override fun onStateChange(state: Int, msg: String?) {
        // Only STATE_FAIL cancels the dial file send. The cancel is posted through the view, so it
        // runs on the main thread.
        if (state == IE6SendFileListener.STATE_FAIL) {
            setting.binding.mTvAddBiaopan.post { installDial() }
        }
        Logger2.info("watch 表盘 $state $msg")
    }

    override fun onProgressChange(type: Int, total: Int, current: Int) {

    }

    private fun installDial() {
        HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_DIAL.type)
    }
}
