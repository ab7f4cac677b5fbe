package com.prilalin.sports.watch.ui.home

import com.prilalin.sports.watch.enumeration.WatchFileEnum
import com.prilalin.sports.watch.management.HsAgentManager
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener
import unnamed.LogUtils

/**
 * 发送MP3文件监听
 *
 * @param: setting 首页设置
 */
class Mp3UploadListener internal constructor(private val setting: FragmentHomeSetting) : IE6SendFileListener {
    /**
     * 上传进度变化监听
     *
     * @param: status 状态
     * @param: fileName 进度参数
     * @param: progress 进度
     * @return 无返回
     */
    override fun onProgressChange(status: Int, fileName: Int, progress: Int) {
        // 记录MP3上传进度变化日志
        LogUtils.info("watch MP3 onProgressChange $status $fileName$progress")
    }

    /**
     * 处理上传状态变化的回调方法
     *
     * @param: state 上传状态
     * @param: msg 错误信息
     * @return 无返回
     */
    override fun onStateChange(state: Int, msg: String?) {
        // STATE_FAIL triggers activation. Other values are ignored and, unlike the dial
        // listener, not logged.
        if (state == IE6SendFileListener.STATE_FAIL) {
            // post queues activateMp3 on the UI thread through the view instead of running it
            // inside this callback.
            setting.binding.mTvAddBiaopan.post { activateMp3() }
        }
    }

    companion object {
        /**
         * 激活并加载MP3
         *
         * @return 无返回
         */
        private fun activateMp3() {
            // Same activation path as dials, here with the MP3 file type.
            HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_MP3.type)
        }
    }
}
