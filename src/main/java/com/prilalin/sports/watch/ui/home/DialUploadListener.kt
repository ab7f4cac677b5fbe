package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.enumeration.WatchFileEnum
import com.prilalin.sports.watch.management.HsAgentManager
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener
import unnamed.LogUtils

/**
 * 发送表盘文件监听
 *
 * @param: setting 首页设置
 */
class DialUploadListener internal constructor(private val setting: FragmentHomeSetting) : IE6SendFileListener {
    /**
     * 上传进度回调
     *
     * @param: fileType 文件类型
     * @param: current 当前进度
     * @param: calculateProgress 计算进度
     * @return 无返回
     */
    override fun onProgressChange(fileType: Int, current: Int, calculateProgress: Int) {
    }

    /**
     * 上传状态改变回调
     *
     * @param: state 状态
     * @param: msg 消息
     * @return 无返回
     */
    override fun onStateChange(state: Int, msg: String?) {
        // Only STATE_FAIL triggers activation. Every state, including STATE_FAIL, is still logged
        // below.
        if (state == IE6SendFileListener.STATE_FAIL) {
            // post queues activateDial on the UI thread through the view instead of running it
            // inside this callback.
            setting.binding.mTvAddBiaopan.post { activateDial() }
        }
        // 上传状态变化日志
        LogUtils.info("watch 表盘 $state $msg")
    }

    companion object {
        /**
         * 激活并加载表盘
         *
         * @return 无返回
         */
        private fun activateDial() {
            // Same activation path as MP3 files, here with the dial file type.
            HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_DIAL.type)
        }
    }
}
