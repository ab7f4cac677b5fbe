package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.enumeration.WatchFileEnum
import com.prilalin.sports.watch.management.HsAgentManager
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener
import unnamed.Logger2

/**
 * 发送MP3接口的回调
 *
 * @property setting VMFragmentHomeSetting
 */
class Mp3SendListener(private val setting: VMFragmentHomeSetting) : IE6SendFileListener {
    override fun onStateChange(state: Int, msg: String?) {
        // STATE_FAIL cancels the MP3 file send, posted through the view to the main thread. Other
        // states are ignored.
        if (state == IE6SendFileListener.STATE_FAIL) {
            setting.binding.mTvAddBiaopan.post {
                installMp3()
            }
        }
    }

    override fun onProgressChange(type: Int, total: Int, current: Int) {
        Logger2.info("watch MP3 onProgressChange $type $total${current}")
    }

    private fun installMp3() {
        HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_MP3.type)
    }

}
